/*
 * Carries one bet between generation and checking: the encoded bet line, its number count and
 * section count, the multiple and the money. CreateBetNumber fills it in, and BetCheck and
 * GeneratorTest read each field back for the checks.
 */
package com.dravafen.protocols.bet;

import java.math.BigDecimal;

/**
 * 投注方案请求
 */
public class PBetSchemeRequst {

	/** 投注内容 */
	private String bet_line;
	/** 投注号码个数 */
	private int bet_num;
	/** 投注分段数 */
	private int bet_section;
	/** 投注倍数 */
	private int bet_multiple;
	/** 投注金额 */
	private BigDecimal bet_money;

	public String getBet_line() {
		return bet_line;
	}

	public void setBet_line(String bet_line) {
		this.bet_line = bet_line;
	}

	public int getBet_num() {
		return bet_num;
	}

	public void setBet_num(int bet_num) {
		this.bet_num = bet_num;
	}

	public int getBet_section() {
		return bet_section;
	}

	public void setBet_section(int bet_section) {
		this.bet_section = bet_section;
	}

	public int getBet_multiple() {
		return bet_multiple;
	}

	public void setBet_multiple(int bet_multiple) {
		this.bet_multiple = bet_multiple;
	}

	/**
	 * Null until set; BetCheck calls doubleValue on it, which throws a NullPointerException if it
	 * was never filled.
	 */
	public BigDecimal getBet_money() {
		return bet_money;
	}

	public void setBet_money(BigDecimal bet_money) {
		this.bet_money = bet_money;
	}
}
