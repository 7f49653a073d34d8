/*
 * Puts 0x01 and the byte count in front of the frame's UTF-8 bytes, then writes the result as hex,
 * so "ab" becomes "01026162".
 */
package com.calvirio.sdk.wifi;

import java.nio.charset.StandardCharsets;

/**
 * Packs a frame text into the hex form a code carries: "01", the length byte, then the bytes.
 */
public class OrdyCompressCrypt {

	public String encode(String frame) {
		byte[] data = frame.getBytes(StandardCharsets.UTF_8);
		byte[] out = new byte[data.length + 2];
		out[0] = 0x01;
		// Only the low 8 bits of the length are kept: a 300-byte frame stores 0x2C.
		out[1] = (byte) data.length;
		System.arraycopy(data, 0, out, 2, data.length);
		return CryptUtils.bytesToHexString(out);
	}
}
