/*
 * Tests game S, three digits from 0 to 9, across its modes: the stake count each mode gives under
 * play 1 and under plays 3, 6 and 255, and the error each mode returns for a bad line.
 */
package com.dravafen.gameg;

import static com.dravafen.gameg.Bet.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class GGameSTest {
	/**
	 * Five odd and five even digits, each section led by the count 05.
	 */
	private static final String ODD = "050103050709";
	private static final String EVEN = "050002040608";

	private static Bet bet(int playId, int mode, String betLine) {
		return new Bet("S", Bet.play(playId, 3, 0, 9), mode, betLine);
	}

	/**
	 * In the star case, one star gives 10 stakes and two stars give 100, so 110 stakes at 2 make
	 * 220.0.
	 */
	@Test
	public void passesSingleAndStarBets() {
		// Two three-digit singles: 2 sections, 6 numbers, 4.0.
		bet(1, 1, "03123" + "03455").assertPasses(2, 6, 4.0);
		// Play 3 takes a line with exactly one pair, and play 6 takes three different digits.
		bet(3, 1, "03112").assertPasses(1, 3, 2.0);
		bet(6, 1, "03123").assertPasses(1, 3, 2.0);
		// 一个星号 10 注，两个星号 100 注
		bet(1, 12, "03*12" + "03**5").assertPasses(2, 6, 220.0);
	}

	@Test
	public void pricesEachModeByItsPlay() {
		// 和数 1：001、010、100，组选只算 001
		bet(1, 4, "0101").assertPasses(1, 1, 6.0);
		// Play 1 counts three stakes for 6.0, while play 255 counts one stake for 2.0.
		bet(255, 4, "0101").assertPasses(1, 1, 2.0);
		// 位置 {1,2}{1,2}{3}：直选 4 注，组选 113、123、223
		bet(1, 5, "020102" + "020102" + "0103").assertPasses(3, 5, 8.0);
		// The sections hold 2, 2 and 1 numbers; 4 direct stakes make 8.0 and 3 grouped stakes make
		// 6.0.
		bet(255, 5, "020102" + "020102" + "0103").assertPasses(3, 5, 6.0);
		// 组对：10 × 9 × 3 = 270 注，组选 90 注
		bet(1, 6, "").assertPasses(0, 0, 540.0);
		// This mode takes an empty line, so the section and number counts are both 0; 90 stakes
		// make 180.0.
		bet(255, 6, "").assertPasses(0, 0, 180.0);
		// 100 到 110：直选 11 注，组选 110 与 101 相同
		bet(1, 7, "03100" + "03110").assertPasses(2, 6, 22.0);
		// 11 and 10 stakes at 2 make 22.0 and 20.0.
		bet(255, 7, "03100" + "03110").assertPasses(2, 6, 20.0);
		// 4 个号码：直选 4×3×2 = 24 注，组三 4×3 = 12 注，组六 C(4,3) = 4 注
		bet(1, 8, "0401020304").assertPasses(1, 4, 48.0);
		bet(3, 8, "0401020304").assertPasses(1, 4, 24.0);
		bet(6, 8, "0401020304").assertPasses(1, 4, 8.0);
		// 单双单：直选 5×5×5 = 125 注，组选 15 × 5 = 75 注
		bet(1, 9, ODD + EVEN + ODD).assertPasses(3, 15, 250.0);
		// 125 and 75 stakes at 2 make 250.0 and 150.0.
		bet(255, 9, ODD + EVEN + ODD).assertPasses(3, 15, 150.0);
		// 跨度 5：最小号码 0 到 4，直选 5 × 30 = 150 注，组选 5 × 6 = 30 注
		bet(1, 14, "0105").assertPasses(1, 1, 300.0);
		bet(255, 14, "0105").assertPasses(1, 1, 60.0);
	}

	@Test
	public void refusesAWrongStakeOrBallCount() {
		// 没有投注的单式
		assertEquals(STAKE, bet(1, 1, "").code());
		// The sum mode takes one section.
		assertEquals(STAKE, bet(1, 4, "0101" + "0102").code());
		// Mode 5 needs three position sections.
		assertEquals(STAKE, bet(1, 5, "020102" + "0103").code());
		// A range needs both of its ends.
		assertEquals(STAKE, bet(1, 7, "03100").code());
		// Mode 2 is unknown.
		assertEquals(STAKE, bet(1, 2, "0101").code());
		// A single needs three digits.
		assertEquals(NUM, bet(1, 1, "0212").code());
		assertEquals(NUM, bet(1, 4, "020102").code());
		// The third position has four numbers, not five.
		assertEquals(NUM, bet(1, 9, ODD + EVEN + "0401030507").code());
	}

	@Test
	public void refusesNumbersThatBreakTheModesRule() {
		assertEquals(ORDER, bet(3, 1, "03211").code());
		assertEquals(REPEAT, bet(3, 1, "03111").code());
		assertEquals(REPEAT, bet(6, 1, "03112").code());
		// 28 is above 27, the largest sum of three digits.
		assertEquals(RANGE, bet(1, 4, "0128").code());
		assertEquals(REPEAT, bet(1, 8, "03010102").code());
		assertEquals(ORDER, bet(1, 8, "03020103").code());
		// 10 is above the maximum digit, 9.
		assertEquals(RANGE, bet(1, 8, "03010210").code());
		// 区段终点小于起点
		assertEquals(INVALID, bet(1, 7, "03110" + "03100").code());
		// 08 is even but sits in a section that must hold odd digits.
		assertEquals(INVALID, bet(1, 9, ODD + EVEN + "050103050708").code());
		// A compound line with no star.
		assertEquals(INVALID, bet(1, 12, "03123").code());
		// A line of three stars alone is refused as a repeat.
		assertEquals(REPEAT, bet(1, 12, "03***").code());
		// The letter a is out of range.
		assertEquals(RANGE, bet(1, 12, "03*1a").code());
		assertEquals(RANGE, bet(1, 14, "0110").code());
	}

	@Test
	public void refusesAWrongAmount() {
		// The right amount is 48.0, so 8.0 fails.
		assertFalse(bet(1, 8, "0401020304").moneyOk(1, 8.0));
		// 组三不计和数，金额为 0
		assertFalse(bet(3, 4, "0101").moneyOk(1, 0));
	}
}
