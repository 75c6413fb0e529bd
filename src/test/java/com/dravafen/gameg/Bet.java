/*
 * Test helper that splits one bet line on construction, the way the server does, and keeps the
 * pieces for later checks. code(), money() and moneyOk() each run one game check on those pieces.
 * assertPasses runs all four checks in the server's order and puts the bet line into every failure
 * message.
 */
package com.dravafen.gameg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravafen.bean.game.GamePlayInfoGamb;
import com.dravafen.game.struct.GameResultCode;
import com.dravafen.gameDefine.GameCheckCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试用：按服务端的方式分割一条投注，再校验、计算金额
 */
class Bet {
	/**
	 * Error codes as ints, so tests compare them directly with code(), which returns 0 for a pass.
	 */
	static final int STAKE = GameCheckCode.GameCheck_Stake.getCode();
	static final int NUM = GameCheckCode.GameCheck_BetNoNum.getCode();
	static final int RANGE = GameCheckCode.GameCheck_BetNo_MinMax.getCode();
	static final int REPEAT = GameCheckCode.GameCheck_Size.getCode();
	static final int ORDER = GameCheckCode.GameCheck_BetNo_Order.getCode();
	static final int INVALID = GameCheckCode.GameCheck_BetNo_Null.getCode();

	final GGameImpl game;
	final GamePlayInfoGamb play;
	final int mode;
	final String betLine;
	/**
	 * These lists start empty and are filled once by splitBetLine in the constructor; result is
	 * shared, so each failing check overwrites the code left by the one before.
	 */
	final List<Integer> splits = new ArrayList<Integer>();
	final List<int[]> nums = new ArrayList<int[]>();
	final List<String> lines = new ArrayList<String>();
	final GameResultCode result = new GameResultCode();

	Bet(String gameType, GamePlayInfoGamb play, int mode, String betLine) {
		this.game = GGameFactory.getInstance().getGame(gameType);
		this.play = play;
		this.mode = mode;
		this.betLine = betLine;
		// Splitting runs here, before any check, so every method below reads lists that are
		// already filled; splitBetLine is not given the play, which is why GGameImplTest can pass
		// null for it.
		game.splitBetLine(new GGameUtil().getGameEnumByGameType(gameType), mode, betLine, splits, nums, lines);
	}

	/** 玩法基础信息：号码须升序，单注 2 元，最大 99 倍 */
	static GamePlayInfoGamb play(int playId, int num, int min, int max, int blueNum, int blueMin, int blueMax) {
		GamePlayInfoGamb play = new GamePlayInfoGamb();
		play.setPlay_id(playId);
		play.setBet_no_num(num);
		play.setBet_min_no(min);
		play.setBet_max_no(max);
		play.setBlue_no_num(blueNum);
		play.setBlue_min_no(blueMin);
		play.setBlue_max_no(blueMax);
		play.setNo_order(0);
		play.setStakes_price(2f);
		play.setMax_multiple(99);
		return play;
	}

	static GamePlayInfoGamb play(int playId, int num, int min, int max) {
		// Sets the blue count and range to 0 for games with a single number range.
		return play(playId, num, min, max, 0, 0, 0);
	}

	/** verifyBetInfo 通过返回 0，否则返回它设置的错误码 */
	int code() {
		// A pass returns 0 without reading result, so a code left by an earlier failed check
		// cannot show up as a failure here.
		return game.verifyBetInfo(play, mode, lines, splits, result) ? 0 : result.getGcode();
	}

	double money(int multiple) {
		return game.CalculateMoney(play.getPlay_id(), mode, multiple, play, lines);
	}

	boolean moneyOk(int multiple, double money) {
		return game.verifyBetMoney(play, mode, multiple, money, nums);
	}

	/** 分段、号码、金额都通过校验，单倍金额为 money */
	void assertPasses(int sections, int num, double money) {
		// The section check comes first, as in the server; the assertion fails with the bet line
		// as its message.
		assertTrue(betLine, game.verifySectionInfo(sections, num, splits, result));
		assertEquals(betLine + " " + result.getGdescription(), 0, code());
		// A delta of 0 demands exactly the expected single-multiple money.
		assertEquals(betLine, money, money(1), 0);
		assertTrue(betLine, moneyOk(1, money));
	}
}
