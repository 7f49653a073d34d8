/*
 * Computes an HMAC-SHA1 of a string with a string key and returns the 20-byte digest as 40
 * lowercase hex characters.
 */
package com.norvitec.smartlife.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.Formatter;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSha1Util {

    private static String toHexString(byte[] bytes) {
        Formatter formatter = new Formatter();
        for (byte b : bytes) {
            // Two hex digits per byte, with negative bytes shown as unsigned: bytes 0x0a and -1
            // give "0aff".
            formatter.format("%02x", b);
        }
        return formatter.toString();
    }

    public static String hmacSha1(String string, String key) throws SignatureException, NoSuchAlgorithmException, InvalidKeyException {
        SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(signingKey);
        return toHexString(mac.doFinal(string.getBytes()));
    }
}
