/*
 * getKey returns a label, not a table string; the constants match LightRemoteControlDataKey by
 * name.
 */
package com.calvirio.sdk.model.key;

/**
 * Light key labels, by key name.
 */
public enum LightRemoteControlDataKeyCH {
	POWER("电源"),
	POWEROFF("关机");

	private final String key;

	LightRemoteControlDataKeyCH(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
