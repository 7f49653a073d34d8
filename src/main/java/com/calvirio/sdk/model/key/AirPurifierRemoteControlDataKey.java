/*
 * The constants are in alphabetical order, and each getKey equals the constant name in lower case.
 * Every constant has a twin of the same name in AirPurifierRemoteControlDataKeyCH.
 */
package com.calvirio.sdk.model.key;

/**
 * AirPurifier key names as the remote-control code tables store them.
 */
public enum AirPurifierRemoteControlDataKey {
	ANION("anion"),
	ATOMIZE("atomize"),
	FANSPEED("fanspeed"),
	HUMIDIFY("humidify"),
	LOCK("lock"),
	POWER("power"),
	SLEEP("sleep"),
	STERILIZE("sterilize"),
	TIMER("timer");

	private final String key;

	AirPurifierRemoteControlDataKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
