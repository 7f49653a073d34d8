/*
 * Looks up WifiManager through the application context, so no Activity is held. Returns its
 * current connection info, or null when the lookup gave no service.
 */
package com.wifi.lib.info.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Access to the Wi-Fi connection the phone is on.
 */
public class WifiHelper {

    private final WifiManager wifiManager;

    public WifiHelper(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public WifiInfo getConnectionInfo() {
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }
}
