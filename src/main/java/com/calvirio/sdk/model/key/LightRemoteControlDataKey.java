/*
 * Holds only two keys; each getKey is the constant name in lower case, and both constants recur in
 * LightRemoteControlDataKeyCH.
 */
package com.calvirio.sdk.model.key;

/**
 * Light key names as the remote-control code tables store them.
 */
public enum LightRemoteControlDataKey {
	POWER("power"),
	POWEROFF("poweroff");

	private final String key;

	LightRemoteControlDataKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
