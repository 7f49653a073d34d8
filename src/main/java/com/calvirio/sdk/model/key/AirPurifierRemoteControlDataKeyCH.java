/*
 * Despite its name, getKey returns the label, e.g. POWER gives 电源; find a key's label with
 * valueOf(key.name()).
 */
package com.calvirio.sdk.model.key;

/**
 * AirPurifier key labels, by key name.
 */
public enum AirPurifierRemoteControlDataKeyCH {
	ANION("负离子"),
	ATOMIZE("雾化"),
	FANSPEED("风速"),
	HUMIDIFY("加湿"),
	LOCK("童锁"),
	POWER("电源"),
	SLEEP("睡眠"),
	STERILIZE("杀菌"),
	TIMER("定时");

	private final String key;

	AirPurifierRemoteControlDataKeyCH(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
