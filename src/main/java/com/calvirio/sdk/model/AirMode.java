/*
 * Per-mode settings kept in Air's airMode array: a temperature defaulting to 26 and three counters
 * defaulting to 0. Gson handles only the @Expose fields, under the names in @SerializedName.
 * Because the class has an implicit no-arg constructor, the initializer defaults survive for any
 * key missing from the JSON.
 */
package com.calvirio.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirMode {

	@SerializedName("airSwitch")
	@Expose
	int temperature = 26;
	@SerializedName("airQuantityNum")
	@Expose
	int airQuantityNum = 0;
	@SerializedName("notautoWindDirectionNum")
	@Expose
	int notautoWindDirectionNum = 0;
	@SerializedName("autoWindDirectionNum")
	@Expose
	int autoWindDirectionNum = 0;

	public int getTemperature() {
		return temperature;
	}

	public void setTemperature(int temperature) {
		this.temperature = temperature;
	}

	public int getAirQuantityNum() {
		return airQuantityNum;
	}

	public void setAirQuantityNum(int airQuantityNum) {
		this.airQuantityNum = airQuantityNum;
	}

	public int getNotautoWindDirectionNum() {
		return notautoWindDirectionNum;
	}

	public void setNotautoWindDirectionNum(int notautoWindDirectionNum) {
		this.notautoWindDirectionNum = notautoWindDirectionNum;
	}

	public int getAutoWindDirectionNum() {
		return autoWindDirectionNum;
	}

	public void setAutoWindDirectionNum(int autoWindDirectionNum) {
		this.autoWindDirectionNum = autoWindDirectionNum;
	}

	/**
	 * Lists all four fields, so this is what Air.toString prints for each airMode entry via
	 * Arrays.toString.
	 */
	@Override
	public String toString() {
		return "AirMode [temperature=" + temperature + ", airQuantityNum=" + airQuantityNum + ", notautoWindDirectionNum="
				+ notautoWindDirectionNum + ", autoWindDirectionNum=" + autoWindDirectionNum + "]";
	}

}
