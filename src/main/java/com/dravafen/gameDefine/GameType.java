/*
 * Game type letters, looked up by name through GGameUtil.getGameEnumByGameType.
 */
package com.dravafen.gameDefine;

/**
 * 游戏类型
 */
public enum GameType {
	B, C, D, H, K, N, S, NB
}
