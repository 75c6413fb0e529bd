/*
 * Carries a failed check's error code and message back to the caller; gcode starts at 0 and
 * gdescription at null until a check sets them.
 */
package com.dravafen.game.struct;

/**
 * 校验结果：错误码及提示信息
 */
public class GameResultCode {

	/** 错误码 */
	private int gcode;
	/** 提示信息 */
	private String gdescription;

	public int getGcode() {
		return gcode;
	}

	public void setGcode(int gcode) {
		this.gcode = gcode;
	}

	public String getGdescription() {
		return gdescription;
	}

	public void setGdescription(String gdescription) {
		this.gdescription = gdescription;
	}
}
