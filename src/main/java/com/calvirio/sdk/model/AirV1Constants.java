/*
 * String parts from which version-1 air conditioner code keys are built.
 */
package com.calvirio.sdk.model;

/**
 * Key parts of the one-code-a-state air conditioner tables read by AirV1Command. A code is stored
 * under "a" + mode + temperature, for example "ar26"; modes past MODE[1] carry no temperature.
 */
public class AirV1Constants {

	public static String[] POWER = { "off", "on" };

	public static String[] MODE = { "r", "h", "a", "w", "d" };

	/**
	 * Fifteen values from 16 to 30 inclusive, in the same order as the Temp enum.
	 */
	public static String[] TEMP = { "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30" };
}
