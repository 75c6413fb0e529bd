/*
 * Tests game H with play 2 in compound mode, where numbers are bet in groups, and checks
 * validateSign against hand-built group records.
 */
package com.dravafen.gameg;

import static com.dravafen.gameg.Bet.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravafen.bean.game.GamePlayInfoGamb;
import com.dravafen.bean.game.GameSignInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GGameHTest {
	// 玩法 2：每组 3 个号码
	private final GamePlayInfoGamb play = Bet.play(2, 3, 1, 36);

	private int code(String betLine) {
		return new Bet("H", play, 12, betLine).code();
	}

	private static GameSignInfo sign(int min, String numbers, int status) {
		GameSignInfo sign = new GameSignInfo();
		sign.setBet_min_no(min);
		sign.setNo_string(numbers);
		sign.setWork_status(status);
		return sign;
	}

	@Test
	public void passesWholeGroups() {
		// Six numbers make two groups of three, which is two stakes at 2 each, or 4.0.
		new Bet("H", play, 12, "06010213142526").assertPasses(1, 6, 4.0);
	}

	@Test
	public void refusesBetsThatBreakARule() {
		assertEquals(STAKE, code("03010203" + "03040506"));
		// Four numbers do not fill a whole number of groups.
		assertEquals(NUM, code("0401020304"));
		assertEquals(RANGE, code("03010237"));
		assertEquals(REPEAT, code("03010201"));
		assertEquals(ORDER, code("03020103"));
	}

	@Test
	public void refusesAWrongAmount() {
		// The right amount is 4.0, so 6.0 fails.
		assertFalse(new Bet("H", play, 12, "06010213142526").moneyOk(1, 6.0));
		// 不足一组，金额为 0
		assertFalse(new Bet("H", play, 12, "020102").moneyOk(1, 0));
	}

	@Test
	public void checksTheLineAgainstItsSigns() {
		GGameH game = new GGameH();
		// The groups with smallest numbers 1 and 2 are in use; group 3 has status 0.
		List<GameSignInfo> signs = Arrays.asList(sign(1, "011325", 1), sign(2, "021426", 1), sign(3, "031527", 0));
		// The line is exactly the members of groups 1 and 2.
		assertTrue(game.validateSign(signs, 2, "010213142526"));
		// 3 号组不在用
		assertFalse(game.validateSign(signs, 2, "010203131415252627"));
		// 2 号组没有标记
		assertFalse(game.validateSign(signs.subList(0, 1), 2, "010213142526"));
		// 找到的组拼不出投注内容
		assertFalse(game.validateSign(signs, 2, "010213142527"));
	}
}
