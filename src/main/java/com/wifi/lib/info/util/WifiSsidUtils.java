/*
 * Reads the SSID from WifiHelper and normalises it: a missing info, a null SSID or the platform's
 * unknown marker becomes empty, and a surrounding pair of quotes is stripped.
 */
package com.wifi.lib.info.util;

import android.net.wifi.WifiInfo;

/**
 * The SSID of the current Wi-Fi without the quotes Android puts around it; "" when none.
 */
public class WifiSsidUtils {

    public static String getSsid(WifiHelper helper) {
        WifiInfo info = helper.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || "<unknown ssid>".equals(ssid)) {
            return "";
        }
        // The length check stops an SSID that is a lone quote, which both starts and ends with
        // one, from reaching substring(1, 0).
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
