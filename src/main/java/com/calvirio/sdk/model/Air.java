/*
 * Holds the air-conditioner state that Gson reads and writes through the @Expose fields: a power
 * switch, a current mode index, an array of per-mode AirMode settings and, for third-generation
 * remotes, speed, swing, temperature and sleep values. The constructor fills in third-generation
 * defaults only when the given remote control reports version 3. getCurrMode wraps the stored mode
 * by airModeArryLength, and getCurrAirMode uses that wrapped value to pick an entry from airMode.
 */
package com.calvirio.sdk.model;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class Air {

	@SerializedName("airSwitch")
	@Expose
	private int airSwitch = 0;

	@SerializedName("currMode")
	@Expose
	private int currMode = 0;
	
	@SerializedName("airMode")
	@Expose
	private AirMode[] airMode;
	
	@SerializedName("isStandard")
	@Expose
	private boolean isStandard = false;
	
	/**
	 * Divisor for getCurrMode; a value of 0 makes getCurrMode throw ArithmeticException.
	 */
	@SerializedName("airModeArryLength")
	@Expose
	private int airModeArryLength = 5;

	/**
	 * 三代空调属性
	 */
	
	@SerializedName("version")
	@Expose
	private int version;
	@SerializedName("speed")
	@Expose
	private int speed;
	@SerializedName("windu")
	@Expose
	private int windu;
	@SerializedName("windl")
	@Expose
	private int windl;
	@SerializedName("temp")
	@Expose
	private int temp;
	@SerializedName("sleep")
	@Expose
	private int sleep;
	
	private Context ctx;
	
	/**
	 * Any other version leaves the Gson fields at their initializers, e.g. currMode 0 and
	 * airModeArryLength 5.
	 */
	public Air(Context ctx, RemoteControl rc) {
		this.ctx = ctx;
		if(rc.getVersion() == 3) {
			//默认: u1 1, l1 1, s0 0
			setAirSwitch(airSwitch);
			setCurrMode(0);
			setSpeed(0);
			setTemp(10);
			setWindu(1);
			setWindl(1);
			setSleep(0);
		}
	}

	public int getAirModeArryLength() {
		return airModeArryLength;
	}

	public void setAirModeArryLength(int airModeArryLength) {
		this.airModeArryLength = airModeArryLength;
	}

	public int getAirSwitch() {
		return airSwitch;
	}

	public void setAirSwitch(int airSwitch) {
		this.airSwitch = airSwitch;
	}

	public int getCurrMode() {
		// Wraps the raw value: with the default length 5, a stored 7 reads back as 2.
		return currMode % getAirModeArryLength();
	}

	public void setCurrMode(int currMode) {
		this.currMode = currMode;
	}

	public AirMode[] getAirMode() {
		return airMode;
	}
	
	/**
	 * @return 空调设备当前模式
	 */
	public AirMode getCurrAirMode() {
		// Needs setAirMode called first with at least getCurrMode()+1 entries; a null array throws
		// NullPointerException.
		return airMode[getCurrMode()];
	}

	public void setAirMode(AirMode[] airMode) {
		this.airMode = airMode;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public int getWindu() {
		return windu;
	}

	public void setWindu(int windu) {
		this.windu = windu;
	}

	public int getWindl() {
		return windl;
	}

	public void setWindl(int windl) {
		this.windl = windl;
	}

	public int getTemp() {
		return temp;
	}

	public void setTemp(int temp) {
		this.temp = temp;
	}

	public int getSleep() {
		return sleep;
	}

	public void setSleep(int sleep) {
		this.sleep = sleep;
	}

	@Override
	public String toString() {
		return "Air [airSwitch=" + airSwitch + ", currMode=" + currMode + ", airMode=" + Arrays.toString(airMode)
				+ ", airModeArryLength=" + airModeArryLength + "]";
	}

}
