/*
 * Describes one group of numbers bet as a whole: its smallest number, a status where 1 marks it in
 * use, and its members as two-digit numbers in one string. GGameHTest passes lists of these to
 * validateSign.
 */
package com.dravafen.bean.game;

/**
 * 号码组标记信息
 */
public class GameSignInfo {

	/** 组内最小号码 */
	private Integer bet_min_no;
	/** 状态，1 为有效 */
	private Integer work_status;
	/** 组内号码，每个号码两位 */
	private String no_string;

	public Integer getBet_min_no() {
		return bet_min_no;
	}

	public void setBet_min_no(Integer bet_min_no) {
		this.bet_min_no = bet_min_no;
	}

	public Integer getWork_status() {
		return work_status;
	}

	public void setWork_status(Integer work_status) {
		this.work_status = work_status;
	}

	public String getNo_string() {
		return no_string;
	}

	public void setNo_string(String no_string) {
		this.no_string = no_string;
	}
}
