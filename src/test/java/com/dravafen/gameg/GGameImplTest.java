/*
 * Tests the splitting and section checks shared by the game classes: how a bet line becomes
 * section sizes, number strings and int arrays, how game S reads one-digit or two-digit numbers
 * depending on the mode, and how verifySectionInfo checks counts.
 */
package com.dravafen.gameg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravafen.game.struct.GameResultCode;
import com.dravafen.gameDefine.GameCheckCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GGameImplTest {

	@Test
	public void splitsSectionsOfTwoDigitNumbers() {
		// A null play works here because splitBetLine is never given the play.
		Bet bet = new Bet("B", null, 13, "020102" + "081819202628303133" + "0109");
		assertEquals(Arrays.asList(2, 8, 1), bet.splits);
		assertEquals(Arrays.asList("0102", "1819202628303133", "09"), bet.lines);
		assertArrayEquals(new int[]{18, 19, 20, 26, 28, 30, 31, 33}, bet.nums.get(1));
	}

	@Test
	public void splitsSModesByTheirNumberWidth() {
		// In single mode, S numbers are one digit, so the count 03 is followed by three
		// characters.
		Bet single = new Bet("S", null, 1, "03123" + "03456");
		assertEquals(Arrays.asList("123", "456"), single.lines);
		assertArrayEquals(new int[]{4, 5, 6}, single.nums.get(1));
		// 星号以字节值 42 保存
		assertArrayEquals(new int[]{42, 49, 50}, new Bet("S", null, 12, "03*12").nums.get(0));
		// Mode 5 reads two-digit numbers.
		assertArrayEquals(new int[]{1, 2}, new Bet("S", null, 5, "020102").nums.get(0));

		GGameS game = new GGameS();
		List<int[]> lists = new ArrayList<int[]>();
		game.String2IntList(1, "123", lists);
		game.String2IntList(12, "*1", lists);
		game.String2IntList(8, "0102", lists);
		assertArrayEquals(new int[]{1, 2, 3}, lists.get(0));
		assertArrayEquals(new int[]{42, 49}, lists.get(1));
		assertArrayEquals(new int[]{1, 2}, lists.get(2));
	}

	@Test
	public void checksSectionCountAndNumberTotal() {
		GGameImpl game = new GGameB();
		GameResultCode result = new GameResultCode();
		List<Integer> splits = Arrays.asList(2, 8, 1);
		// Three sections whose sizes 2, 8 and 1 add up to 11 pass.
		assertTrue(game.verifySectionInfo(3, 11, splits, result));
		assertFalse(game.verifySectionInfo(2, 11, splits, result));
		assertEquals(GameCheckCode.GameCheck_BetSection.getCode(), result.getGcode());
		assertFalse(game.verifySectionInfo(3, 10, splits, result));
		assertEquals(GameCheckCode.GameCheck_BetNoSum.getCode(), result.getGcode());
	}
}
