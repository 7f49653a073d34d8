/*
 * Encrypts text with one of two fixed AES keys into Base64, decrypts ciphertext made with the
 * cloud key back to text, and builds a device command from a code string. getCmdBytes chains
 * Base64.decode, aesDecrypt and CryptUtils.string2Byte, then frames the bytes. Every step goes
 * through the aes helper, which makes a fresh Cipher on each call, so no cipher state is kept
 * between calls.
 */
package com.calvirio.sdk.wifi;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Code encryption between the IR cloud, the app and the device. A code string is a two-character
 * flag ("01" or "02") and the Base64 of the AES-encrypted hex text of the raw IR frame. Codes
 * stored on the device are re-encrypted with the device's own key (aesEncrypt2).
 */
public class NativeCrypt {
	private static final byte[] CLOUD_KEY = "YKCloudIRCodeKey".getBytes(StandardCharsets.US_ASCII);
	private static final byte[] DEVICE_KEY = "YKDeviceStoreKey".getBytes(StandardCharsets.US_ASCII);
	/** Command bytes: 0x59 0x4b 0x12 (send infrared), raw frame, 0x4e. */
	static final byte SEND_IR = 0x12;

	public String aesEncrypt(String plain) {
		return Base64.encodeToString(aes(Cipher.ENCRYPT_MODE, CLOUD_KEY, plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
	}

	/**
	 * Works like aesEncrypt but with DEVICE_KEY; aesDecrypt only ever uses CLOUD_KEY.
	 */
	public String aesEncrypt2(String plain) {
		return Base64.encodeToString(aes(Cipher.ENCRYPT_MODE, DEVICE_KEY, plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
	}

	public String aesDecrypt(byte[] in) {
		return new String(aes(Cipher.DECRYPT_MODE, CLOUD_KEY, in), StandardCharsets.UTF_8);
	}

	/**
	 * Turns a code string into the command for the device; a code that cannot be read gives an
	 * empty array.
	 */
	public byte[] getCmdBytes(String code) {
		// The first two characters are skipped without being checked, so any flag value is
		// accepted. A string of two characters or fewer leaves nothing to decode.
		if (code == null || code.length() <= 2) {
			return new byte[0];
		}
		byte[] raw;
		try {
			raw = CryptUtils.string2Byte(aesDecrypt(Base64.decode(code.substring(2), Base64.DEFAULT)));
		} catch (RuntimeException e) {
			return new byte[0];
		}
		// The command adds three header bytes and one trailer byte. A 5-byte frame gives a 9-byte
		// command, with the frame at indexes 3 to 7 and 0x4e at index 8.
		byte[] cmd = new byte[raw.length + 4];
		cmd[0] = (byte) 0x59;
		cmd[1] = (byte) 0x4b;
		cmd[2] = SEND_IR;
		System.arraycopy(raw, 0, cmd, 3, raw.length);
		cmd[cmd.length - 1] = (byte) 0x4e;
		return cmd;
	}

	private static byte[] aes(int mode, byte[] key, byte[] data) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(mode, new SecretKeySpec(key, "AES"));
			return cipher.doFinal(data);
		} catch (Exception e) {
			throw new IllegalArgumentException("bad code", e);
		}
	}
}
