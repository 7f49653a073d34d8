/*
 * Null-tolerant helpers for emptiness checks and hex dumps.
 */
package com.calvirio.sdk.utils;

import java.util.Collection;
import java.util.Map;

public class Utility {

	/**
	 * Null, an empty string, an empty collection and an empty map are empty; any other object is not.
	 */
	public static boolean isEmpty(Object o) {
		if (o == null) {
			return true;
		}
		if (o instanceof CharSequence) {
			// Only the length counts, so a string of spaces is not empty.
			return ((CharSequence) o).length() == 0;
		}
		if (o instanceof Collection) {
			return ((Collection<?>) o).isEmpty();
		}
		if (o instanceof Map) {
			return ((Map<?, ?>) o).isEmpty();
		}
		// Any other type, including a zero-length array, counts as not empty.
		return false;
	}

	/**
	 * Upper-case hex, two digits a byte; null or empty input gives null.
	 */
	public static String bytesToHexString(byte[] src) {
		if (src == null || src.length == 0) {
			return null;
		}
		StringBuilder sb = new StringBuilder(src.length * 2);
		for (byte b : src) {
			// Masking with 0xFF keeps negative bytes to two digits: {0x0A, (byte) 0xFF} gives
			// 0AFF.
			sb.append(String.format("%02X", b & 0xFF));
		}
		return sb.toString();
	}
}
