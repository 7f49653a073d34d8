/*
 * Power key strings, in the same order as AirV1Constants.POWER.
 */
package com.calvirio.sdk.model.kyenum;

public enum Power {
	OFF("off"),
	ON("on");

	private final String key;

	Power(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
