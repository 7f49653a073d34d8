/*
 * Hashes text with MD5 and builds request signatures from sorted key-value pairs.
 */
package com.qualerix.mobile.lib.base.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public final class MD5Utils {

    private MD5Utils() {
    }

    /** Lower-case hex MD5 of the UTF-8 text; "" for null. */
    public static String getMD5String(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff maps signed bytes to 0..255, so each byte prints as exactly two hex
                // digits and the 16-byte digest gives 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** Signature of the parameters: MD5 of "k1=v1&k2=v2...&key=secret" with the keys in order. */
    public static String sign(Map<String, String> params, String secret) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap sorts keys in natural String order, so {b=2, a=1} with secret s yields
        // "a=1&b=2&key=s". A null map or null key throws, and a null value is written as "null".
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(secret);
        // The signature is the upper-case form of the hex digest.
        return getMD5String(sb.toString()).toUpperCase();
    }
}
