/*
 * Checks bet generation. For each game, play and mode, CreateBetNumber must return 0, and the bet
 * it makes must pass the game's own checks with the generated section count, number count and
 * money. It must return -1 when the smallest bet costs too much or the mode is unknown.
 */
package com.dravafen.gameg;

import static org.junit.Assert.assertEquals;

import com.dravafen.bean.game.GamePlayInfoGamb;
import com.dravafen.protocols.bet.PBetSchemeRequst;

import org.junit.Test;

public class GeneratorTest {

	/** 每种投注方式生成多次，生成的投注须通过本游戏的校验，金额与单倍计算一致 */
	private static void generates(String gameType, GamePlayInfoGamb play, int... modes) {
		for (int mode : modes) {
			// Generation is random, so twenty rounds per mode cover more lines.
			for (int round = 0; round < 20; round++) {
				PBetSchemeRequst req = new PBetSchemeRequst();
				assertEquals(0, GGameFactory.getInstance().getGame(gameType).CreateBetNumber(mode, play, req, 200));
				new Bet(gameType, play, mode, req.getBet_line())
						.assertPasses(req.getBet_section(), req.getBet_num(), req.getBet_money().doubleValue());
			}
		}
	}

	@Test
	public void generatedBetsPassTheirGamesChecks() {
		generates("B", Bet.play(1, 6, 1, 33, 1, 1, 16), 1, 12, 13);
		generates("C", Bet.play(1, 5, 1, 35), 1, 12, 13);
		generates("K", Bet.play(1, 5, 1, 11), 1, 12);
		for (int playId : new int[]{1, 4, 7}) {
			generates("N", Bet.play(playId, 3, 1, 11), 1, 12, 13);
		}
		// H plays 1 to 4 take 1, 3, 9 and 9 numbers per bet.
		generates("H", Bet.play(1, 1, 1, 36), 12);
		generates("H", Bet.play(2, 3, 1, 36), 12);
		generates("H", Bet.play(3, 9, 1, 36), 12);
		generates("H", Bet.play(4, 9, 1, 36), 12);
	}

	@Test
	public void generatedSBetsPassTheirChecks() {
		for (int playId : new int[]{1, 255}) {
			generates("S", Bet.play(playId, 3, 0, 9), 4, 5, 6, 7, 9, 14);
		}
		for (int playId : new int[]{1, 3, 6}) {
			generates("S", Bet.play(playId, 3, 0, 9), 1, 8);
		}
		generates("S", Bet.play(1, 3, 0, 9), 12);
	}

	@Test
	public void refusesWhenTheMaximumMoneyCannotPayTheFewestNumbers() {
		// The fewest compound numbers, six, make C(6,5) = 6 stakes, which is 300 at a price of 50,
		// above the 200 passed in.
		GamePlayInfoGamb play = Bet.play(1, 5, 1, 35);
		play.setStakes_price(50f);
		assertEquals(-1, GGameFactory.getInstance().getGame("C").CreateBetNumber(12, play, new PBetSchemeRequst(), 200));
		play = Bet.play(1, 6, 1, 33, 1, 1, 16);
		// At a price of 300, one stake alone already exceeds 200.
		play.setStakes_price(300f);
		assertEquals(-1, GGameFactory.getInstance().getGame("B").CreateBetNumber(12, play, new PBetSchemeRequst(), 200));
	}

	@Test
	public void unknownModeIsRefused() {
		// Mode 2 is refused by every game listed.
		for (String gameType : new String[]{"B", "C", "H", "K", "N", "S"}) {
			assertEquals(-1, GGameFactory.getInstance().getGame(gameType)
					.CreateBetNumber(2, Bet.play(1, 5, 1, 11), new PBetSchemeRequst(), 200));
		}
	}
}
