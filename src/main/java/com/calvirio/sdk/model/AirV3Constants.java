/*
 * Third-generation command vocabulary: a tag name and the list of key strings for each control
 * category, whose mode, speed and swing codes AirKey.getChName labels. getModeIndex gives a mode
 * key's 1-based position in MODE, e.g. "h" (MODE[1]) returns 2, and any other string returns 0.
 */
package com.calvirio.sdk.model;

public class AirV3Constants {
	public static final String POWER_TAG = "POWER";
	public static final String MODE_TAG = "MODE";
	public static final String SPEED_TAG = "SPEED";
	public static final String WINDU_TAG = "WINDU";
	public static final String WINDL_TAG = "WINDL";
	public static final String TEMP_TAG = "TEMP";
	public static final String SLEEP_TAG = "SLEEP";


	public static String[] POWER = { "off", "on" };
	public static String[] MODE = { "r", "h", "a", "d", "w" };
	public static String[] SPEED = { "s0", "s1", "s2", "s3" };
	public static String[] WINDU = { "u0", "u1" };
	public static String[] WINDL = { "l0", "l1" };
	public static String[] TEMP = { "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30" };
	public static String[] SLEEP = {"p0"};

	public static int getModeIndex (String modeKey) {
		int modeIndex = 0;
		// A null modeKey throws NullPointerException from the string switch.
		switch (modeKey) {
		case "r":
			modeIndex = 1;
			break;
		case "h":
			modeIndex = 2;
			break;
		case "a":
			modeIndex = 3;
			break;
		case "d":
			modeIndex = 4;
			break;
		case "w":
			modeIndex = 5;
			break;
		}		
		
		return modeIndex;
	}
}
