/*
 * Send getKey, not name(): VOLUME_ADD.name() is VOLUME_ADD, but its table string is vol+. The
 * constants match BoxRemoteControlDataKeyCH one for one.
 */
package com.calvirio.sdk.model.key;

/**
 * Box key names as the remote-control code tables store them.
 */
public enum BoxRemoteControlDataKey {
	BACK("back"),
	BOOT("boot"),
	DOWN("down"),
	EXIT("exit"),
	LEFT("left"),
	MENU("menu"),
	MUTE("mute"),
	OK("ok"),
	POWER("power"),
	RIGHT("right"),
	SIGNAL("signal"),
	TVPOWER("tvpower"),
	UP("up"),
	VOLUME_ADD("vol+"),
	VOLUME_SUB("vol-");

	private final String key;

	BoxRemoteControlDataKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
