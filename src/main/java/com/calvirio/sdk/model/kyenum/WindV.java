/*
 * Swing on/off key parts; ordinal() equals the digit after u.
 */
package com.calvirio.sdk.model.kyenum;

public enum WindV {
	OFF("u0"),
	ON("u1");

	private final String key;

	WindV(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
