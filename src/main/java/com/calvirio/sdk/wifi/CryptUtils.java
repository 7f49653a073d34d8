/*
 * Converts between hex text and bytes: string2Byte reads two digits per byte and bytesToHexString
 * writes two upper-case digits per byte, so "1f" reads to 0x1F and writes back as "1F".
 */
package com.calvirio.sdk.wifi;

/**
 * Hex text to bytes and back.
 */
public class CryptUtils {

	/** Two hex digits a byte; an odd length or a non-hex digit throws IllegalArgumentException. */
	public static byte[] string2Byte(String hex) {
		if (hex.length() % 2 != 0) {
			throw new IllegalArgumentException("odd hex length");
		}
		byte[] out = new byte[hex.length() / 2];
		for (int i = 0; i < out.length; i++) {
			int hi = Character.digit(hex.charAt(i * 2), 16);
			int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
			if (hi < 0 || lo < 0) {
				throw new IllegalArgumentException("not hex: " + hex);
			}
			out[i] = (byte) (hi << 4 | lo);
		}
		return out;
	}

	public static String bytesToHexString(byte[] src) {
		StringBuilder sb = new StringBuilder();
		for (byte b : src) {
			// Masking with 0xFF stops a negative byte from printing as a negative number: (byte)
			// -1 becomes 255, written "FF".
			sb.append(String.format("%02X", b & 0xFF));
		}
		return sb.toString();
	}
}
