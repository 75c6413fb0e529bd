/*
 * Checks that the factory returns the matching game class for each type letter and null for D, and
 * that GGameUtil maps type strings to GameType values, with null for an unknown letter.
 */
package com.dravafen.gameg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dravafen.gameDefine.GameType;

import org.junit.Test;

public class GGameFactoryTest {

	@Test
	public void picksTheGameByItsTypeLetter() {
		GGameFactory factory = GGameFactory.getInstance();
		assertEquals(GGameB.class, factory.getGame("B").getClass());
		assertEquals(GGameC.class, factory.getGame("C").getClass());
		assertEquals(GGameH.class, factory.getGame("H").getClass());
		assertEquals(GGameK.class, factory.getGame("K").getClass());
		assertEquals(GGameN.class, factory.getGame("N").getClass());
		assertEquals(GGameS.class, factory.getGame("S").getClass());
		// D is a GameType but has no game.
		assertNull(factory.getGame("D"));

		GGameUtil util = new GGameUtil();
		assertEquals(GameType.NB, util.getGameEnumByGameType("NB"));
		assertEquals(GameType.D, util.getGameEnumByGameType("D"));
		assertNull(util.getGameEnumByGameType("X"));
	}
}
