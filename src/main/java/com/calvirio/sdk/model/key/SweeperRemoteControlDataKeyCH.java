/*
 * Labels for sweeper keys, matched to SweeperRemoteControlDataKey by constant name; getKey returns
 * the label, e.g. CHARGE gives 充电.
 */
package com.calvirio.sdk.model.key;

/**
 * Sweeper key labels, by key name.
 */
public enum SweeperRemoteControlDataKeyCH {
	CHARGE("充电"),
	DOWN("下"),
	LEFT("左"),
	PAUSE("暂停"),
	POWER("电源"),
	RIGHT("右"),
	UP("上");

	private final String key;

	SweeperRemoteControlDataKeyCH(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
