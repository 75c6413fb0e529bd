/*
 * Validates and prices lottery number bets in three bet modes: 1 (single, one to five lines), 12
 * (multiple, one line) and 13 (dan-tuo, two lines with the dan numbers first and the tuo numbers
 * second). verifyBetInfo checks the line count, then the numbers per line, then each two-digit
 * number's range, uniqueness and order. It stops at the first failure and writes that
 * GameCheckCode into the GameResultCode. verifyBetMoney and CalculateMoney turn the split lines
 * into a stake count and multiply it by the multiple and stake price. The Create methods check the
 * mode before handing off to GGameImpl.
 */
package com.dravafen.gameg;

import com.dravafen.bean.game.GamePlayInfoGamb;
import com.dravafen.game.arithmetic.PCFormula;
import com.dravafen.game.struct.GameResultCode;
import com.dravafen.gameDefine.GameCheckCode;
import com.dravafen.gameg.define.GameBetG;
import com.dravafen.protocols.bet.PBetSchemeRequst;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.apache.log4j.Logger;

public class GGameN extends GGameImpl {

	private static Logger logger = Logger.getLogger(GGameN.class);

	/**
	 * 注数
	 */
	private boolean checkStakes(int betMode, int stakes) {
		// The stakes value is the number of bet lines, so mode 1 allows one to five lines, mode 12
		// exactly one and mode 13 exactly two. Any other mode fails.
		if (betMode == 1) {
			if (stakes <= 0 || stakes > 5)
				return false;
		} else if (betMode == 12) {
			if (stakes != 1)
				return false;
		} else if (betMode == 13) {
			if (stakes != 2)
				return false;
		} else
			return false;
		return true;
	}

	/**
	 * betSplit holds the count of numbers on each line, in the same order as the lines.
	 */
	private boolean checkBallNum(int betMode, GamePlayInfoGamb play, List<Integer> betSplit) {
		if (betMode == 1) {
			for (int i = 0; i < betSplit.size(); i++) {
				int section = betSplit.get(i);
				logger.info("section::" + section);
				logger.info("getBetNoNum::" + play.getBet_no_num());
				if (section != play.getBet_no_num())
					return false;
			}
		} else if (betMode == 12) {
			int section = betSplit.get(0);
			logger.info("section::" + section);
			logger.info("getBetNoNum::" + play.getBet_no_num());
			// A multiple bet needs more numbers than one stake uses. With bet_no_num 3, a split of
			// 3 is refused and a split of 4 passes.
			if (section <= play.getBet_no_num())
				return false;
		} else if (betMode == 13) {
			int section = betSplit.get(0);
			logger.info("section::" + section);
			logger.info("getBetNoNum::" + play.getBet_no_num());
			if (section >= play.getBet_no_num())// 胆码数小于投注号码数
				return false;
			// With bet_no_num 3, dan 2 plus tuo 1 is refused, while dan 2 plus tuo 2 passes.
			if (section + betSplit.get(1) <= play.getBet_no_num())// 胆码加拖码大于投注号码数
				return false;
		} else
			return false;
		return true;
	}

	@Override
	public boolean verifyBetInfo(GamePlayInfoGamb play, int betMode, List<String> betLines,
			List<Integer> betLineSplits, GameResultCode result) {
		List<String> list = new ArrayList<String>();
		boolean stakes = checkStakes(betMode, betLines.size());
		if (!stakes) {
			result.setGcode(GameCheckCode.GameCheck_Stake.getCode());
			result.setGdescription(GameCheckCode.GameCheck_Stake.getMsg());
			return false;
		}
		boolean ball = checkBallNum(betMode, play, betLineSplits);
		if (!ball) {
			result.setGcode(GameCheckCode.GameCheck_BetNoNum.getCode());
			result.setGdescription(GameCheckCode.GameCheck_BetNoNum.getMsg());
			return false;
		}
		// Checks run in a fixed order and return at the first failure, so only one error code is
		// ever reported.
		for (int i = 0; i < betLines.size(); i++) {
			String line = betLines.get(i);
			List<String> betLine = new ArrayList<String>();
			// Each number takes two characters. An odd length or a non-digit character is refused
			// before the line is read in pairs.
			if(!line.matches("(\\d\\d)*")){
				result.setGcode(GameCheckCode.GameCheck_BetNo_Null.getCode());
				result.setGdescription(GameCheckCode.GameCheck_BetNo_Null.getMsg());
				return false;
			}
			for (int j = 0; j < line.length(); j += 2) {
				String betNum = line.substring(j, j + 2);
				// The digit-pair pattern has already passed, so parseInt cannot fail here; "07"
				// parses as 7.
				int num = Integer.parseInt(betNum);
				if (num < play.getBet_min_no() || num > play.getBet_max_no()) {
					result.setGcode(GameCheckCode.GameCheck_BetNo_MinMax.getCode());
					result.setGdescription(GameCheckCode.GameCheck_BetNo_MinMax.getMsg());
					return false;
				}
				// Repeated numbers are caught only within one line here. Repeats across the two
				// dan-tuo lines are checked after the loop.
				if (betLine.contains(betNum)) {
					result.setGcode(GameCheckCode.GameCheck_Size.getCode());
					result.setGdescription(GameCheckCode.GameCheck_Size.getMsg());
					return false;
				}
				betLine.add(betNum);
			}
			if (play.getNo_order() == 0) {
				Collections.sort(betLine);
				// The list prints as "[01, 03, 05]", and removing brackets, commas and spaces
				// gives "010305". Every entry is two digits, so text order matches number order. A
				// line of "0301" sorts to "0103" and is refused.
				String sorted = betLine.toString().replaceAll("[\\[\\]\\s,]", "");
				if (!sorted.equals(line)) {
					result.setGcode(GameCheckCode.GameCheck_BetNo_Order.getCode());
					result.setGdescription(GameCheckCode.GameCheck_BetNo_Order.getMsg());
					return false;
				}
			}
			// Only dan-tuo numbers are gathered, so that a number on both the dan line and the tuo
			// line can be detected.
			if (betMode == 13) {
				list.addAll(betLine);
			}
		}
		if (betMode == 13) {
			HashSet<String> set = new HashSet<String>(list);
			// A set smaller than the list means a number appears on both lines.
			if (set.size() != list.size()) {
				result.setGcode(GameCheckCode.GameCheck_Size.getCode());
				result.setGdescription(GameCheckCode.GameCheck_Size.getMsg());
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean verifyBetMoney(GamePlayInfoGamb play, int betMode, int multiple, double betMoney, List<int[]> betLines) {
		double money = createNMoney(play.getPlay_id(), betMode, multiple, play, betLines);
		// Zero covers an unknown mode, because createNMoney returns 0.0 for it.
		if (money == 0) {
			return false;
		} else if (money != betMoney) {
			logger.error("check money error with money:" + money + " bet money:" + betMoney);
			return false;
		}
		return true;
	}

	/**
	 * 根据拆分后的号码计算投注金额
	 */
	private double createNMoney(int playID, int betMode, int multiple, GamePlayInfoGamb playInfo, List<int[]> splitLine) {
		double money = 0.0;
		switch (betMode) {
		case 1:// 单式
			money = this.createSingleMoney(betMode, splitLine.size(), multiple, playInfo.getStakes_price());
			break;
		case 12:// 复式
			money = this.createNDoubleMoney(playID, betMode, 0, splitLine.get(0).length, playInfo.getBet_no_num(), multiple,
					playInfo.getStakes_price());
			break;
		case 13:// 胆拖
			money = this.createNDoubleMoney(playID, betMode, splitLine.get(0).length, splitLine.get(1).length,
					playInfo.getBet_no_num(), multiple, playInfo.getStakes_price());
			break;
		default:
			break;
		}
		return money;
	}

	/**
	 * 计算投注金额，每个号码占两位字符
	 */
	@Override
	public double CalculateMoney(int playID, int betMode, int multiple, GamePlayInfoGamb playInfo, List<String> splitLine) {
		double money = 0.0;
		switch (betMode) {
		case 1:// 单式
			money = this.createSingleMoney(betMode, splitLine.size(), multiple, playInfo.getStakes_price());
			break;
		case 12:// 复式
			// Each number is two characters, so a line of "010203" has length 6 and counts as 3
			// numbers.
			money = this.createNDoubleMoney(playID, betMode, 0, splitLine.get(0).length() / 2, playInfo.getBet_no_num(), multiple,
					playInfo.getStakes_price());
			break;
		case 13:// 胆拖
			money = this.createNDoubleMoney(playID, betMode, splitLine.get(0).length() / 2, splitLine.get(1).length() / 2,
					playInfo.getBet_no_num(), multiple, playInfo.getStakes_price());
			break;
		default:
			break;
		}
		return money;
	}

	/**
	 * 单式计算投注金额
	 */
	public double createSingleMoney(int betMode, int stakes, int multiple, float stakesPrice) {
		double money = 0.0;
		if (betMode != 1)
			return money;
		// For example, 3 lines with multiple 2 and stake price 2.0 give 3 × 2 × 2.0 = 12.0.
		money = stakes * multiple * stakesPrice;
		return money;
	}

	/**
	 * 复式、胆拖计算投注金额
	 */
	public double createNDoubleMoney(int playID, int betMode, int baseNum, int tailNum, int betNum, int multiple, float stakesPrice) {
		// Any mode other than 12 or 13 leaves stakes at 0, so the money comes out as 0.
		int stakes = 0;
		if (betMode == 12) {
			// For these two play IDs, the count is multiplied by a second factor,
			// getStakesNum(betNum, betNum, 2).
			if (playID == GameBetG.playID_N2_LinkLine || playID == GameBetG.playID_N3_BeforLine)
				stakes = PCFormula.getStakesNum(tailNum, betNum, 1) * PCFormula.getStakesNum(betNum, betNum, 2);
			else
				stakes = PCFormula.getStakesNum(tailNum, betNum, 1);
		} else if (betMode == 13) {
			// Because the dan numbers are already part of every stake, only betNum - baseNum
			// numbers are counted from the tuo line.
			if (playID == GameBetG.playID_N2_LinkLine || playID == GameBetG.playID_N3_BeforLine)
				stakes = PCFormula.getStakesNum(tailNum, betNum - baseNum, 1) * PCFormula.getStakesNum(betNum, betNum, 2);
			else
				stakes = PCFormula.getStakesNum(tailNum, betNum - baseNum, 1);
		}
		double money = stakes * multiple * stakesPrice;
		return money;
	}

	/**
	 * 单式
	 */
	@Override
	public int CreateSingle(int betmode, GamePlayInfoGamb playinfo, PBetSchemeRequst req, float maxmoney) {
		if (betmode != 1) {
			logger.error("投注方式错误");
			return -1;
		}
		super.CreateSingle(betmode, playinfo, req, maxmoney);
		return 0;
	}

	/**
	 * 复式
	 */
	@Override
	public int CreateMultiple(int betmode, GamePlayInfoGamb tgameplayinfo, PBetSchemeRequst req, float maxmoney) {
		// Returns -1 for any mode other than 12; otherwise it passes on the result from GGameImpl.
		if (betmode != 12) {
			logger.error("投注方式错误");
			return -1;
		}
		return super.CreateMultiple(betmode, tgameplayinfo, req, maxmoney);
	}

	/**
	 * 胆拖
	 */
	@Override
	public int CreateBravery(int betmode, GamePlayInfoGamb tgameplayinfo, PBetSchemeRequst req, float maxmoney) {
		// Returns -1 for any mode other than 13; otherwise it passes on the result from GGameImpl.
		if (betmode != 13) {
			logger.error("投注方式错误");
			return -1;
		}
		return super.CreateBravery(betmode, tgameplayinfo, req, maxmoney);
	}

	@Override
	public int CreateBetNumber(int betmode, GamePlayInfoGamb playinfo, PBetSchemeRequst req, float maxmoney) {
		// Sends the request to the builder for its mode. An unknown mode returns -1, and a nonzero
		// result from the mode 12 or mode 13 builder is passed through unchanged.
		int re = 0;
		switch (betmode) {
		case 1:
			this.CreateSingle(betmode, playinfo, req, maxmoney);
			break;// 单式
		case 12:
			re = this.CreateMultiple(betmode, playinfo, req, maxmoney);
			break;// 复式
		case 13:
			re = this.CreateBravery(betmode, playinfo, req, maxmoney);
			break;// 胆拖
		default:
			logger.error("投注方式错误");
			return -1;
		}
		if (re != 0)
			return re;
		return 0;
	}
}
