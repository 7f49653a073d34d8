/*
 * Constants are in alphabetical order, and each has a twin of the same name in
 * DVDRemoteControlDataKeyCH. Always send getKey, because for the digits and for vol+ and vol- the
 * constant name differs from the table string.
 */
package com.calvirio.sdk.model.key;

/**
 * DVD key names as the remote-control code tables store them.
 */
public enum DVDRemoteControlDataKey {
	BACK("back"),
	BOOT("boot"),
	DOWN("down"),
	EIGHT("8"),
	FF("ff"),
	FIVE("5"),
	FOUR("4"),
	LEFT("left"),
	MENU("menu"),
	MODE("mode"),
	MUTE("mute"),
	NEXT("next"),
	NINE("9"),
	OK("ok"),
	ONE("1"),
	PAUSE("pause"),
	PLAY("play"),
	POWER("power"),
	/**
	 * The table string is previous, not pre.
	 */
	PRE("previous"),
	REW("rew"),
	RIGHT("right"),
	SEVEN("7"),
	SIGNAL("signal"),
	SIX("6"),
	STOP("stop"),
	SWICTH("swicth"),
	THREE("3"),
	TITLE("title"),
	TVPOWER("tvpower"),
	TWO("2"),
	UP("up"),
	VOLUME_ADD("vol+"),
	VOLUME_SUB("vol-"),
	ZERO("0");

	private final String key;

	DVDRemoteControlDataKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
