/*
 * Set-top box key strings, with the constants in alphabetical order. Several names differ from
 * their strings: CHANNEL_ADD is ch+, PRE is previous, and the digits are 0 to 9. Code-table
 * lookups must therefore use getKey. STBRemoteControlDataKeyCH declares the same constants.
 */
package com.calvirio.sdk.model.key;

/**
 * STB key names as the remote-control code tables store them.
 */
public enum STBRemoteControlDataKey {
	BACK("back"),
	BLUE("blue"),
	BOOT("boot"),
	CHANNEL_ADD("ch+"),
	CHANNEL_SUB("ch-"),
	DOWN("down"),
	EIGHT("8"),
	EPG("epg"),
	EXIT("exit"),
	FAVOURITE("favourite"),
	FIVE("5"),
	FOUR("4"),
	GREEN("green"),
	GUIDE("guide"),
	INFO("info"),
	INPUTMETHOD("inputmethod"),
	INTERACTIVE("interactive"),
	LEFT("left"),
	LIVE("live"),
	LOCATION("location"),
	LOOPPLAY("loopplay"),
	MENU("menu"),
	MUTE("mute"),
	NEXT("next"),
	NINE("9"),
	OK("ok"),
	ONE("1"),
	POWER("power"),
	PRE("previous"),
	RECALL("recall"),
	RED("red"),
	RIGHT("right"),
	SERVICE("service"),
	SET("set"),
	SEVEN("7"),
	SIGNAL("signal"),
	SIX("6"),
	THREE("3"),
	TRACK("track"),
	/**
	 * TVPOWER is a separate key from POWER, with its own table string.
	 */
	TVPOWER("tvpower"),
	TWO("2"),
	UP("up"),
	VOD("vod"),
	VOLUME_ADD("vol+"),
	VOLUME_SUB("vol-"),
	YELLOW("yellow"),
	ZERO("0");

	private final String key;

	STBRemoteControlDataKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
