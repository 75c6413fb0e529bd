/*
 * Lists the error codes and messages that the bet checks put into a GameResultCode; the tests
 * compare getCode() with the code a failed check left there.
 */
package com.dravafen.gameDefine;

/**
 * 投注校验错误码
 */
public enum GameCheckCode {
	GameCheck_BetSection(1001, "投注分段数错误"),
	GameCheck_BetNoSum(1002, "投注号码总数错误"),
	GameCheck_Stake(1003, "投注注数错误"),
	GameCheck_BetNoNum(1004, "投注号码个数错误"),
	GameCheck_BetNo_MinMax(1005, "投注号码超出范围"),
	GameCheck_Size(1006, "投注号码重复"),
	GameCheck_BetNo_Order(1007, "投注号码须升序"),
	GameCheck_BetNo_Null(1008, "投注号码为空或无效");

	private final int code;
	private final String msg;

	private GameCheckCode(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}
}
