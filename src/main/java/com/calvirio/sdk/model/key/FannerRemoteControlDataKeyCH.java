/*
 * getKey yields the label shown for a fan key. The constants line up by name with
 * FannerRemoteControlDataKey, e.g. OSCILLATION gives 摇头.
 */
package com.calvirio.sdk.model.key;

/**
 * Fanner key labels, by key name.
 */
public enum FannerRemoteControlDataKeyCH {
	ANION("负离子"),
	COOL("冷风"),
	FANSPEED("风速"),
	FANSPEED_ADD("风速+"),
	FANSPEED_SUB("风速-"),
	LAMP("灯光"),
	MODE("模式"),
	MUTE("静音"),
	OSCILLATION("摇头"),
	POWER("电源"),
	POWEROFF("关机"),
	TIMER("定时");

	private final String key;

	FannerRemoteControlDataKeyCH(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
