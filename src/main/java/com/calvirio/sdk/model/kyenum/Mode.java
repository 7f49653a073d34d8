/*
 * Mode key letters; AirV1Constants.MODE holds the same letters in a different order.
 */
package com.calvirio.sdk.model.kyenum;

public enum Mode {
	COOL("r"),
	HOT("h"),
	AUTO("a"),
	DEHUMIDIFIER("d"),
	WIND("w");

	private final String key;

	Mode(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
