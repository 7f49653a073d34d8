/*
 * Constant names do not always match the table strings: PRE maps to previous, and the _ADD and
 * _SUB pairs map to + and - suffixes, so always send getKey. The volume constants here are VOL_ADD
 * and VOL_SUB, unlike VOLUME_ADD in the other key enums.
 */
package com.calvirio.sdk.model.key;

/**
 * Projector key names as the remote-control code tables store them.
 */
public enum ProjectorRemoteControlDataKey {
	BOOT("boot"),
	DOWN("down"),
	EXIT("exit"),
	FOCUS_ADD("focus+"),
	FOCUS_SUB("focus-"),
	KEYSTONE_ADD("keystone+"),
	KEYSTONE_SUB("keystone-"),
	LEFT("left"),
	LIGHTNESS("lightness"),
	MENU("menu"),
	MUTE("mute"),
	NEXT("next"),
	OK("ok"),
	PAUSE("pause"),
	POWER("power"),
	POWEROFF("poweroff"),
	PRE("previous"),
	RIGHT("right"),
	SIGNAL("signal"),
	UP("up"),
	VOL_ADD("vol+"),
	VOL_SUB("vol-");

	private final String key;

	ProjectorRemoteControlDataKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
