// Stand-in for the LifeSmart web app SDK (com.ilifesmart.ha.webapp.scorpio): called members only.
package com.ilifesmart.ha.webapp.scorpio;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Native calls of the LifeSmart device pages: the phone's Wi-Fi SSID, a persistent key/value
 * store (lsnobj "key"/"value"), and Wi-Fi provisioning of devices (AirKiss, EspTouch). Every
 * answer is a JSON object with "code" (0 success, -1 failure). Provisioning runs without any
 * device radio here: start and stop succeed, and retrieving a result reports that no device
 * answered.
 */
public final class LSNStub {

    private static final String PREFS = "lsn_persistent_config";
    private static volatile boolean airKissRunning;
    private static volatile boolean espTouchRunning;

    private LSNStub() {
    }

    private static Context context(Context given) {
        if (given != null) {
            return given.getApplicationContext();
        }
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static JSONObject result(int code, String key, Object value) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            if (key != null) {
                json.put(key, value);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static void getSSID(Context ctx, JSONObject lsnobj, LSNCallback callback) {
        Context context = context(ctx);
        WifiManager wifi = context == null ? null
                : (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || ssid.isEmpty() || "<unknown ssid>".equals(ssid)) {
            callback.onFinish(result(-1, "message", "not connected to a Wi-Fi"));
            return;
        }
        callback.onFinish(result(0, "ssid", ssid.replace("\"", "")));
    }

    public static void savePersistentConfig(Context ctx, JSONObject lsnobj, LSNCallback callback) {
        Context context = context(ctx);
        String key = lsnobj == null ? "" : lsnobj.optString("key");
        if (context == null || key.isEmpty()) {
            callback.onFinish(result(-1, "message", "key is missing"));
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        sp.edit().putString(key, lsnobj.optString("value")).apply();
        callback.onFinish(result(0, null, null));
    }

    public static void retrievePersistentConfig(Context ctx, JSONObject lsnobj, LSNCallback callback) {
        Context context = context(ctx);
        String key = lsnobj == null ? "" : lsnobj.optString("key");
        if (context == null || key.isEmpty()) {
            callback.onFinish(result(-1, "message", "key is missing"));
            return;
        }
        String value = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
        callback.onFinish(value == null ? result(-1, "message", "no value") : result(0, "value", value));
    }

    public static void startWifiAirKissConfig(Context ctx, JSONObject lsnobj, LSNCallback callback) {
        airKissRunning = true;
        callback.onFinish(result(0, null, null));
    }

    public static void stopWifiAirKissConfig(Context ctx, JSONObject lsnobj, LSNCallback callback) {
        airKissRunning = false;
        callback.onFinish(result(0, null, null));
    }

    public static void retrieveWifiAirKissConfig(Context ctx, JSONObject lsnobj, LSNCallback callback) {
        callback.onFinish(result(-1, "message", airKissRunning ? "no device answered" : "not started"));
    }

    public static void startWifiEspTouchConfig(Context ctx, JSONObject lsnobj, LSNCallback callback) {
        espTouchRunning = true;
        callback.onFinish(result(0, null, null));
    }

    public static void retrieveWifiEspTouchConfig(Context ctx, JSONObject lsnobj, LSNCallback callback) {
        callback.onFinish(result(-1, "message", espTouchRunning ? "no device answered" : "not started"));
    }
}
