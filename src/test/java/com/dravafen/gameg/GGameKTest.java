/*
 * Tests game K, five numbers from 1 to 11, in single and compound modes.
 */
package com.dravafen.gameg;

import static com.dravafen.gameg.Bet.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dravafen.bean.game.GamePlayInfoGamb;

import org.junit.Test;

public class GGameKTest {
	private final GamePlayInfoGamb play = Bet.play(1, 5, 1, 11);

	private int code(int mode, String betLine) {
		return new Bet("K", play, mode, betLine).code();
	}

	@Test
	public void passesAGoodBetInEachMode() {
		new Bet("K", play, 1, "050102030405").assertPasses(1, 5, 2.0);
		// C(7,5) = 21 注
		new Bet("K", play, 12, "0701020304050607").assertPasses(1, 7, 42.0);
	}

	@Test
	public void refusesBetsThatBreakARule() {
		// K 没有胆拖
		assertEquals(STAKE, code(13, "020102" + "0403040506"));
		// Exactly five numbers are refused in compound mode.
		assertEquals(NUM, code(12, "050102030405"));
		// 12 is above the maximum of 11.
		assertEquals(RANGE, code(1, "050102030412"));
		assertEquals(REPEAT, code(1, "050101020304"));
		assertEquals(ORDER, code(1, "050201030405"));
	}

	@Test
	public void refusesAWrongAmount() {
		// 21 stakes at 2 need 42.0, so 40.0 fails.
		assertFalse(new Bet("K", play, 12, "0701020304050607").moneyOk(1, 40.0));
	}
}
