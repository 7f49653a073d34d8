package com.calvirio.sdk.model;

import java.io.Serializable;

/**
 * 空调品类
 * 
 */
public enum AirConCatogery implements Serializable {

	/**
	 * 空调关键字：电源、风速、模式、温度、上下摆风、左右摆风、睡眠
	 */
	Power, Speed, Mode, Temp, WindUp, WindLeft, Sleep
}
