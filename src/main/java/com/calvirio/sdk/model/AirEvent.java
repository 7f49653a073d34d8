/*
 * Contract for an air-conditioner command set: it keeps a current status, steps one category at a
 * time forward or back, and maps mode, temperature or power choices to the KeyCode to transmit.
 */
package com.calvirio.sdk.model;

import com.calvirio.sdk.model.kyenum.Mode;
import com.calvirio.sdk.model.kyenum.Power;
import com.calvirio.sdk.model.kyenum.Speed;
import com.calvirio.sdk.model.kyenum.Temp;
import com.calvirio.sdk.model.kyenum.WindH;
import com.calvirio.sdk.model.kyenum.WindV;

public interface AirEvent {

	public boolean isOff();

	public boolean modeHasTemp();

	public AirStatus getCurrStatus();

	/**
	 * 获取空调遥控码
	 */
	KeyCode getAirCode(Mode newMode, Speed newSpeed, WindV newWall,
			WindH newHeap, Temp newTemp);

	KeyCode getAirPower(Power newPower);

	void setCurrStatus(Air air);

	String getCurrValue(AirConCatogery power);

	KeyCode getNextValueByCatogery(AirConCatogery power);

	KeyCode getForwardValueByCatogery(AirConCatogery power);
}
