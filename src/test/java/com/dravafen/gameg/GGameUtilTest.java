/*
 * Tests GGameUtil's bet-line helpers: framing lines into count-prefixed sections and back,
 * converting numbers between strings, ints and objects, reading ticket text, building bet strings,
 * drawing and sorting numbers, naming record files, unpacking a hex bitmap line, and what main
 * prints. Each assertion ties one input to its exact output.
 */
package com.dravafen.gameg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravafen.gameDefine.GameType;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GGameUtilTest {
	private final GGameUtil util = new GGameUtil();

	@Test
	public void framesAndConvertsBetLines() throws Exception {
		List<Integer> splits = new ArrayList<Integer>();
		List<String> lines = new ArrayList<String>();
		// This split fills section sizes and number strings only, with no int arrays.
		util.splitBetLine(GameType.K, 1, "020102" + "03040506", splits, lines);
		assertEquals(Arrays.asList(2, 3), splits);
		assertEquals(Arrays.asList("0102", "040506"), lines);
		// S 两位号码的投注方式中，一位的号码补成两位；单式保持一位
		assertEquals("03010203", util.groupBetLine(GameType.S, 5, "123", 3));
		assertEquals("03123", util.groupBetLine(GameType.S, 1, "123", 3));
		// Game N joins a section's numbers with commas and joins sections with a bar; game B gives
		// an empty string.
		assertEquals("01,02|04,05,06", util.convertBetLine(GameType.N, 1, "020102" + "03040506"));
		assertEquals("", util.convertBetLine(GameType.B, 1, "020102" + "0107"));

		List<int[]> lists = new ArrayList<int[]>();
		util.String2IntList(GameType.K, 1, "0102", lists);
		util.String2IntList(GameType.S, 12, "*1", lists);
		assertArrayEquals(new int[]{1, 2}, lists.get(0));
		assertArrayEquals(new int[]{42, 49}, lists.get(1));
		// S single mode reads one digit per number; B reads two.
		assertArrayEquals(new int[]{1, 2, 3}, util.StringToInt(GameType.S, 1, "123"));
		assertArrayEquals(new int[]{1, 2}, util.StringToInt(GameType.B, 1, "0102"));
		assertArrayEquals(new int[]{1, 2}, util.StringtoInt("0102", 2));
		List<Object> objs = new ArrayList<Object>();
		// For S compound the characters stay strings, and for C they become ints; both calls
		// append to the same objs list.
		util.String2ObjList(objs, "*1", GameType.S, 12);
		util.String2ObjList(objs, "0102", GameType.C, 12);
		assertEquals(Arrays.<Object>asList("*", "1", 1, 2), objs);
		assertEquals("0112", util.intToString(new int[]{1, 12}));
		assertEquals("07", util.complateOneToTwo(7));
		assertEquals("0712", util.complateOneToTwo(new int[]{7, 12}));
		// The ints' decimal digits are joined, so 1 and 23 give 123.
		assertEquals(123, util.convertIntByIntSort(new int[]{1, 23}));
		assertEquals(Arrays.asList("*", "1"), util.convertByteToList("*1".toCharArray()));
	}

	@Test
	public void readsTicketText() {
		// The counts are dropped, and each single's six reds and one blue are joined into one
		// string.
		assertEquals(Arrays.asList("01020304050607", "11121314151616"),
				util.splitTicketSSQDS("06010203040506" + "0107" + "06111213141516" + "0116"));
		// Each five-number section becomes one string.
		assertEquals(Arrays.asList("0102030405", "0607080910"),
				util.splitTicketDS("050102030405" + "050607080910", 5));
		// Only the first section is read; the trailing 0304 is ignored.
		assertArrayEquals(new String[]{"01", "02", "03"}, util.convertStringDouble("03010203" + "0304"));
		String dragTicket = "0101" + "020304" + "0105";
		// The ticket is banker 01, drags 03 and 04, and blue 05; these calls read out the drags
		// and the blue.
		assertArrayEquals(new String[]{"03", "04"}, util.convertStringredDragCode(dragTicket));
		assertArrayEquals(new String[]{"05"}, util.convertStringBlueCode(dragTicket));
		// Text that cannot be parsed gives null.
		assertNull(util.convertStringredDragCode("xx"));
		// The leading two digits are dropped and the rest is split into two-digit numbers, four
		// here.
		assertArrayEquals(new String[]{"01", "02", "03", "04"}, util.convertStringDFS("0501020304"));
		// The second argument 2 matches the two bankers, and the drags 04 to 06 are returned.
		assertArrayEquals(new String[]{"04", "05", "06"}, util.convertStringDT("020102" + "03040506", 2));
	}

	@Test
	public void assemblesBetStrings() {
		Object[][] rows = {{1, 2}, {3}};
		assertEquals(Arrays.asList("12", "3"), util.convertString(rows));
		assertEquals(Arrays.asList("x12", "x3"), util.convertString(rows, "x"));
		assertEquals(Arrays.asList("12x", "3x"), util.convertStringDouble(rows, "x"));
		// Each suffix is applied to every row in turn, giving rows times suffixes strings.
		assertEquals(Arrays.asList("12a", "3a", "12b", "3b"), util.convertStringDouble(rows, new Object[]{"a", "b"}));
		assertEquals(Arrays.asList("01a", "02a", "01b", "02b"),
				util.convertStringDoubleDT(Arrays.asList("01", "02"), new Object[]{"a", "b"}));
		assertArrayEquals(new String[]{"a", "b"}, util.listToStringSum(Arrays.asList("a", "b")));
	}

	@Test
	public void drawsDistinctNumbersAndSorts() {
		// The draw is random, so only its shape is checked: five distinct numbers from 1 to 35 in
		// ascending order.
		int[] drawn = util.zongNumToNum(35, 5);
		assertEquals(5, drawn.length);
		for (int i = 0; i < drawn.length; i++) {
			assertTrue(drawn[i] >= 1 && drawn[i] <= 35 && (i == 0 || drawn[i - 1] < drawn[i]));
		}
		assertArrayEquals(new int[]{1, 2, 3, 4, 5}, util.iniLineVlaue(5, 1));
		assertArrayEquals(new int[]{0, 1, 2}, util.fromZongNumToNum(util.iniLineVlaue(3, 0), 3));
		int[] values = {3, 1, 2};
		util.minToMax(values);
		assertArrayEquals(new int[]{1, 2, 3}, values);
		List<Integer> list = new ArrayList<Integer>(Arrays.asList(3, 1, 2));
		// The list ends up in ascending order.
		util.sortDesc(list);
		assertEquals(Arrays.asList(1, 2, 3), list);
	}

	@Test
	public void printsSplitLines() {
		// Type 1 writes each index as a two-digit number.
		assertEquals("080910", util.printSplitLine(new int[]{8, 9, 10}, 1));
		// 生肖：鼠 01 13 25，牛 02 14 26
		assertEquals("011325021426", util.printSplitLine(new int[]{0, 1}, 2));
		// Types 3 and 4 map each index to one character.
		assertEquals("春冬", util.printSplitLine(new int[]{0, 3}, 3));
		assertEquals("南", util.printSplitLine(new int[]{1}, 4));
	}

	@Test
	public void countsBetsFromSections() {
		assertEquals(3, util.getBetCount(GameType.B, 13, 4));
		assertEquals(1, util.getBetCount(GameType.S, 6, 5));
		assertEquals(4, util.getBetCount(GameType.K, 1, 4));
		assertEquals(2, util.getBetNum(GameType.B, 13, 6));
		assertEquals(1, util.getBetNum(GameType.S, 4, 5));
		assertEquals(2, util.getBetNum(GameType.N, 13, 4));
	}

	@Test
	public void namesRecordFiles() {
		// File names are built from the given parts, while the statistics name comes back empty.
		assertEquals("game5_dat.xml", util.createGameRuleName(5));
		assertEquals("D1_g5_d100.xml", util.createWinRecordName("D1", 5, 100));
		assertEquals("sale_D1_g5_d100.xml", util.createSaleRecordName("D1", 5, 100));
		assertEquals("", util.createStatisticsName("D1", 5, 100));
	}

	@Test
	public void unpacksAHexBitmapLine() {
		// '3' 为 01、02，'8' 在第二位为 08
		assertEquals("010208", util.convertCompression("38".getBytes(), new byte[8], 2, 3));
		// A character that is not a hex digit gives null.
		assertNull(util.convertCompression("3x".getBytes(), new byte[8], 2, 3));
		// Changing the third argument from 2 to 3 gives null.
		assertNull(util.convertCompression("38".getBytes(), new byte[8], 3, 3));
	}

	@Test
	public void mainPrintsAFramedLine() {
		// System.out is swapped for a buffer and restored in finally, so later tests print
		// normally even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			GGameUtil.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// The output is one section: the count 02 followed by the numbers 01 and 02.
		assertEquals("020102", buffer.toString().trim());
	}
}
