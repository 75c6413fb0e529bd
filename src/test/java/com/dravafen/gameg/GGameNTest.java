/*
 * Tests game N, three numbers from 1 to 11, in single, compound and banker modes, plus plays 4 and
 * 7, whose stake counts include the 3! orderings.
 */
package com.dravafen.gameg;

import static com.dravafen.gameg.Bet.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dravafen.bean.game.GamePlayInfoGamb;

import org.junit.Test;

public class GGameNTest {
	private final GamePlayInfoGamb play = Bet.play(1, 3, 1, 11);

	private int code(int mode, String betLine) {
		return new Bet("N", play, mode, betLine).code();
	}

	/**
	 * The banker line is banker 01 with drags 02 to 04, so 3 stakes at 2 make 6.0.
	 */
	@Test
	public void passesAGoodBetInEachMode() {
		new Bet("N", play, 1, "03010203").assertPasses(1, 3, 2.0);
		// C(5,3) = 10 注
		new Bet("N", play, 12, "050102030405").assertPasses(1, 5, 20.0);
		// 1 个胆码，C(3,2) = 3 注
		new Bet("N", play, 13, "0101" + "03020304").assertPasses(2, 4, 6.0);
	}

	/**
	 * At 2 per stake, 60 stakes make 120.0 and 18 stakes make 36.0.
	 */
	@Test
	public void playsFourAndSevenCountOrder() {
		// C(5,3) × 3! = 60 注
		new Bet("N", Bet.play(4, 3, 1, 11), 12, "050102030405").assertPasses(1, 5, 120.0);
		// C(3,2) × 3! = 18 注
		new Bet("N", Bet.play(7, 3, 1, 11), 13, "0101" + "03020304").assertPasses(2, 4, 36.0);
	}

	@Test
	public void refusesBetsThatBreakARule() {
		// A banker section with no drag section.
		assertEquals(STAKE, code(13, "0101"));
		// 胆码不少于每注号码个数
		assertEquals(NUM, code(13, "03010203" + "020405"));
		assertEquals(RANGE, code(1, "03010212"));
		assertEquals(REPEAT, code(1, "03010102"));
		assertEquals(ORDER, code(1, "03020103"));
		// Banker 01 appears again among the drags.
		assertEquals(REPEAT, code(13, "0101" + "03010203"));
	}

	@Test
	public void refusesAWrongAmount() {
		// At multiple 2 the amount is 40.0, so 20.0 fails.
		assertFalse(new Bet("N", play, 12, "050102030405").moneyOk(2, 20.0));
	}
}
