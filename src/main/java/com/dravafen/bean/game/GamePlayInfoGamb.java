/*
 * Holds the rules of one play that bet generation and the checks read: how many numbers a bet
 * takes from the main range and from the blue range, the bounds of each range, whether numbers
 * must ascend, the price of one stake and the highest multiple. Every field is a boxed type, so a
 * getter read before its setter runs returns null, and unboxing that value throws a
 * NullPointerException.
 */
package com.dravafen.bean.game;

/**
 * 玩法基础信息
 */
public class GamePlayInfoGamb {

	/** 玩法ID */
	private Integer play_id;
	/** 每注号码个数（红球） */
	private Integer bet_no_num;
	/** 最小号码 */
	private Integer bet_min_no;
	/** 最大号码 */
	private Integer bet_max_no;
	/** 每注蓝球个数 */
	private Integer blue_no_num;
	/** 蓝球最小号码 */
	private Integer blue_min_no;
	/** 蓝球最大号码 */
	private Integer blue_max_no;
	/** 号码顺序，0 须升序 */
	private Integer no_order;
	/** 单注金额 */
	private Float stakes_price;
	/** 最大倍数 */
	private Integer max_multiple;

	public Integer getPlay_id() {
		return play_id;
	}

	public void setPlay_id(Integer play_id) {
		this.play_id = play_id;
	}

	public Integer getBet_no_num() {
		return bet_no_num;
	}

	public void setBet_no_num(Integer bet_no_num) {
		this.bet_no_num = bet_no_num;
	}

	public Integer getBet_min_no() {
		return bet_min_no;
	}

	public void setBet_min_no(Integer bet_min_no) {
		this.bet_min_no = bet_min_no;
	}

	public Integer getBet_max_no() {
		return bet_max_no;
	}

	public void setBet_max_no(Integer bet_max_no) {
		this.bet_max_no = bet_max_no;
	}

	public Integer getBlue_no_num() {
		return blue_no_num;
	}

	public void setBlue_no_num(Integer blue_no_num) {
		this.blue_no_num = blue_no_num;
	}

	public Integer getBlue_min_no() {
		return blue_min_no;
	}

	public void setBlue_min_no(Integer blue_min_no) {
		this.blue_min_no = blue_min_no;
	}

	public Integer getBlue_max_no() {
		return blue_max_no;
	}

	public void setBlue_max_no(Integer blue_max_no) {
		this.blue_max_no = blue_max_no;
	}

	/**
	 * Bet.play sets 0 here, the ascending rule that the tests' ORDER cases depend on.
	 */
	public Integer getNo_order() {
		return no_order;
	}

	public void setNo_order(Integer no_order) {
		this.no_order = no_order;
	}

	/**
	 * The tests use 2 by default and 50 or 300 to make even the smallest bet too costly to
	 * generate.
	 */
	public Float getStakes_price() {
		return stakes_price;
	}

	public void setStakes_price(Float stakes_price) {
		this.stakes_price = stakes_price;
	}

	public Integer getMax_multiple() {
		return max_multiple;
	}

	public void setMax_multiple(Integer max_multiple) {
		this.max_multiple = max_multiple;
	}
}
