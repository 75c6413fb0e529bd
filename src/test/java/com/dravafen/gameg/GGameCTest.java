/*
 * Tests game C, one range of five numbers from 1 to 35, in single, compound and banker modes,
 * using the same count-then-numbers lines as game B.
 */
package com.dravafen.gameg;

import static com.dravafen.gameg.Bet.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dravafen.bean.game.GamePlayInfoGamb;

import org.junit.Test;

public class GGameCTest {
	private final GamePlayInfoGamb play = Bet.play(1, 5, 1, 35);

	private int code(int mode, String betLine) {
		return new Bet("C", play, mode, betLine).code();
	}

	@Test
	public void passesAGoodBetInEachMode() {
		new Bet("C", play, 1, "050102030405" + "050607080910").assertPasses(2, 10, 4.0);
		// C(6,5) = 6 注
		new Bet("C", play, 12, "06010203040506").assertPasses(1, 6, 12.0);
		// 2 个胆码，C(4,3) = 4 注
		new Bet("C", play, 13, "020102" + "0403040506").assertPasses(2, 6, 8.0);
	}

	@Test
	public void refusesBetsThatBreakARule() {
		// Compound mode takes one section, so two are refused.
		assertEquals(STAKE, code(12, "050102030405" + "050607080910"));
		assertEquals(STAKE, code(2, "050102030405"));
		// Two bankers and three drags add up to only five numbers.
		assertEquals(NUM, code(13, "020102" + "03030405"));
		assertEquals(RANGE, code(1, "050102030436"));
		assertEquals(REPEAT, code(1, "050101020304"));
		assertEquals(ORDER, code(1, "050201030405"));
		assertEquals(REPEAT, code(13, "020102" + "0402030405"));
	}

	@Test
	public void refusesAWrongAmount() {
		// Six stakes at 2 need 12.0, so 10.0 fails.
		assertFalse(new Bet("C", play, 12, "06010203040506").moneyOk(1, 10.0));
	}
}
