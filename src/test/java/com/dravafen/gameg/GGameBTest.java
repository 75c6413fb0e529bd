/*
 * Tests game B, where a bet takes six numbers from 1 to 33 and one from 1 to 16, in single mode 1,
 * compound mode 12 and banker mode 13. Each bet line is a run of sections, each a two-digit count
 * followed by that many two-digit numbers.
 */
package com.dravafen.gameg;

import static com.dravafen.gameg.Bet.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravafen.bean.game.GamePlayInfoGamb;
import com.dravafen.game.struct.GameResultCode;

import java.util.Arrays;

import org.junit.Test;

public class GGameBTest {
	private final GamePlayInfoGamb play = Bet.play(1, 6, 1, 33, 1, 1, 16);

	private int code(int mode, String betLine) {
		return new Bet("B", play, mode, betLine).code();
	}

	/**
	 * Single: sections of 6, 1, 6 and 1 give 4 sections and 14 numbers, two stakes for 4.0.
	 * Compound: sections of 33 and 1 give 34 numbers, 1107568 stakes for 2215136.0. Banker:
	 * sections of 2, 8 and 1 give 11 numbers, 70 stakes for 140.0.
	 */
	@Test
	public void passesAGoodBetInEachMode() {
		// 两注单式
		new Bet("B", play, 1, "06010203040506" + "0107" + "06070809101112" + "0116").assertPasses(4, 14, 4.0);
		// 复式：C(33,6) × C(1,1) = 1107568 注
		new Bet("B", play, 12, "33" + "010203040506070809101112131415161718192021222324252627282930313233" + "0107")
				.assertPasses(2, 34, 2215136.0);
		// 胆拖：2 个胆码，C(8,4) × C(1,1) = 70 注
		new Bet("B", play, 13, "020102" + "081819202628303133" + "0109").assertPasses(3, 11, 140.0);
	}

	@Test
	public void refusesBetsThatBreakARule() {
		// A banker bet with no blue section.
		assertEquals(STAKE, code(13, "020102" + "081819202628303133"));
		assertEquals(NUM, code(1, "050102030405" + "0107"));
		// Six reds, the count for a single, are refused in compound mode.
		assertEquals(NUM, code(12, "06010203040506" + "0107"));
		// 复式只有红、蓝两段
		assertEquals(STAKE, code(12, "0701020304050607" + "0107" + "0108"));
		// Two bankers and four drags add up to only six reds.
		assertEquals(NUM, code(13, "020102" + "0403040506" + "0107"));
		assertEquals(RANGE, code(1, "06010203040506" + "0117"));
		assertEquals(REPEAT, code(1, "06010203040505" + "0107"));
		assertEquals(ORDER, code(1, "06010302040506" + "0107"));
		// 胆码 02 又在拖码中
		assertEquals(REPEAT, code(13, "020102" + "080218192026283031" + "0109"));
		// 调用方自行分段时，奇数位的号码不予通过
		GameResultCode result = new GameResultCode();
		assertFalse(new GGameB().verifyBetInfo(play, 1, Arrays.asList("0102030405060", "07"), Arrays.asList(6, 1), result));
		assertEquals(INVALID, result.getGcode());
	}

	@Test
	public void refusesAWrongAmount() {
		// C(7,6) × C(2,1) = 14 注，3 倍
		Bet bet = new Bet("B", play, 12, "0701020304050607" + "020708");
		assertEquals(84.0, bet.money(3), 0);
		assertTrue(bet.moneyOk(3, 84.0));
		assertFalse(bet.moneyOk(3, 82.0));
		// 未知投注方式金额为 0，不予通过
		assertFalse(new Bet("B", play, 2, "0701020304050607" + "020708").moneyOk(3, 0));
	}
}
