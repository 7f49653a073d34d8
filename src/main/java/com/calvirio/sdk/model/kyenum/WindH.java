/*
 * Swing on/off key parts; ordinal() equals the digit after l.
 */
package com.calvirio.sdk.model.kyenum;

public enum WindH {
	OFF("l0"),
	ON("l1");

	private final String key;

	WindH(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
