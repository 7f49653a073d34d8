/*
 * Holds a light's state, mode, color and brightness as strings, with int setters and int getters
 * that convert between the two forms. Mode and brightness conversion swallow parse errors: they
 * log through Logger.d and return 0. Color conversion reads the string as hexadecimal and lets
 * errors propagate.
 */
package com.norvitec.common.model.bean.device;

import com.orhanobut.logger.Logger;

import java.io.Serializable;

public class FlowerColorLightValueBean implements Serializable{
	
	private String state;
	private String mode;
	private String color;
	private String bright;
	
	
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	/**
	 * Stores the decimal text of the int, e.g. 3 becomes "3", so getModeInt reads it back as 3.
	 */
	public void setMode(int mode) {
		this.mode=mode + "";
	}
	/**
	 * Returns the parsed mode, or 0 when mode is null or not a decimal integer. A stored "0" also
	 * gives 0, so the two cases look the same to callers.
	 */
	public int getModeInt() {
		int result=0;
		try {
			result=Integer.parseInt(this.mode);
		} catch (Exception e) {
			Logger.d((Object) ("pasrse Bright("+this.mode+") to int error"));
		}
		return result;
	}
	public String getColor() {
		return color;
	}
	/**
	 * Reads color as base-16, e.g. "ff0000" gives 16711680. Unlike the mode and brightness getters
	 * it does not catch errors. A null color, a non-hex string or a value above Integer.MAX_VALUE
	 * such as "FFFFFFFF" throws NumberFormatException.
	 */
	public int getColorInt() {
		return Integer.parseInt(color, 16);
	}
	public void setColor(String color) {
		this.color = color;
	}
	public String getBright() {
		return bright;
	}
	/**
	 * Same fallback as getModeInt: a null or non-numeric brightness logs a message and returns 0.
	 */
	public int getBrightInt() {
		int result=0;
		try {
			result=Integer.parseInt(this.bright);
		} catch (Exception e) {
			Logger.d((Object) ("pasrse Bright("+this.bright+") to int error"));
		}
		return result;
	}
	public void setBright(String bright) {
		this.bright = bright;
	}
	public void setBright(int bright) {
		this.bright = bright+"";
	}
	
	
	
	/**
	 * "state": "on"/"off"
	 * "mode" 模式 ： 1-自定义9色 2-八色循环 3-指定色
	 * "color" 当前色
	 * "bright" 亮度
	 * 电源状态 On/Off
	 * 模式 更所亮度调整
	 */
}
