/*
 * Fan key strings. name() differs from getKey for FANSPEED_ADD and FANSPEED_SUB, whose strings end
 * in + and -. The constants match FannerRemoteControlDataKeyCH by name.
 */
package com.calvirio.sdk.model.key;

/**
 * Fanner key names as the remote-control code tables store them.
 */
public enum FannerRemoteControlDataKey {
	ANION("anion"),
	COOL("cool"),
	FANSPEED("fanspeed"),
	FANSPEED_ADD("fanspeed+"),
	FANSPEED_SUB("fanspeed-"),
	LAMP("lamp"),
	MODE("mode"),
	MUTE("mute"),
	OSCILLATION("oscillation"),
	POWER("power"),
	POWEROFF("poweroff"),
	TIMER("timer");

	private final String key;

	FannerRemoteControlDataKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
