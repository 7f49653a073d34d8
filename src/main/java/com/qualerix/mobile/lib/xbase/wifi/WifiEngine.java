/*
 * Reads the phone's current Wi-Fi connection from WifiManager and returns its SSID and BSSID,
 * together with the password the SDK stored for that SSID.
 */
package com.qualerix.mobile.lib.xbase.wifi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.entity.bean.wifi.WifiBean;
import com.qualerix.mobile.lib.xbase.storage.RKStorageCenter;

/**
 * The phone's Wi-Fi: the network it is connected to, with the password saved for it.
 */
public final class WifiEngine {

    private static final WifiEngine INSTANCE = new WifiEngine();

    private WifiEngine() {
    }

    public static WifiEngine getInstance() {
        return INSTANCE;
    }

    /** The connected network, or null when not connected to a Wi-Fi. */
    public WifiBean getConnectWifiInfo() {
        Context context = BaseLibrary.getInstance().getContext();
        // Any missing link in the chain of context, manager and connection info ends as null,
        // which the SSID check turns into a null result.
        WifiManager wifi = context == null ? null
                : (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        // Android reports "<unknown ssid>" when no network is joined or the name can't be read, so
        // it counts as not connected.
        if (TextUtils.isEmpty(ssid) || "<unknown ssid>".equals(ssid)) {
            return null;
        }
        // Android wraps readable SSIDs in quotes. Stripping them gives both the bean and the
        // password lookup the bare name, so "\"Home\"" becomes Home.
        ssid = ssid.replace("\"", "");
        WifiBean bean = new WifiBean();
        bean.setSsid(ssid);
        bean.setBssid(info.getBSSID());
        bean.setPwd(RKStorageCenter.getInstance().getWifiPwBySSID(ssid));
        return bean;
    }
}
