/*
 * Keeps only the hex digits of the id, upper-cases them and writes at most six pairs joined by
 * colons. "ac-cf 23:12 34 56 78" gives "AC:CF:23:12:34:56", and null gives an empty string.
 */
package com.device.util;

import java.util.Locale;

/**
 * Device id to MAC address: the id's hex digits, upper case, in colon-separated pairs.
 */
public class DeviceIdConverter {

    public static String toMac(String deviceId) {
        String hex = deviceId == null ? "" : deviceId.replaceAll("[^0-9A-Fa-f]", "").toUpperCase(Locale.ROOT);
        StringBuilder mac = new StringBuilder();
        // The loop stops after 12 digits and drops a last digit that has no partner.
        for (int i = 0; i + 1 < hex.length() && i < 12; i += 2) {
            if (mac.length() > 0) {
                mac.append(':');
            }
            mac.append(hex, i, i + 2);
        }
        return mac.toString();
    }
}
