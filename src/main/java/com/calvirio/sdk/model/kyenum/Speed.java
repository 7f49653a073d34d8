/*
 * Fan speed key parts; ordinal() equals the digit after s.
 */
package com.calvirio.sdk.model.kyenum;

public enum Speed {
	AUTO("s0"),
	LOW("s1"),
	MIDDLE("s2"),
	HIGH("s3");

	private final String key;

	Speed(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
