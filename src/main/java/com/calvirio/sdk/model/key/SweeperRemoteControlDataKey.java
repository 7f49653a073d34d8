/*
 * Robot sweeper keys; each getKey equals its constant name in lower case, and
 * SweeperRemoteControlDataKeyCH mirrors the constants.
 */
package com.calvirio.sdk.model.key;

/**
 * Sweeper key names as the remote-control code tables store them.
 */
public enum SweeperRemoteControlDataKey {
	CHARGE("charge"),
	DOWN("down"),
	LEFT("left"),
	PAUSE("pause"),
	POWER("power"),
	RIGHT("right"),
	UP("up");

	private final String key;

	SweeperRemoteControlDataKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
