// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.core;

import java.util.HashMap;
import java.util.Map;

/** Sectioned key/value configuration of the core. */
public class LpConfig {
    /**
     * Values live only in memory and are lost with the core; the real LpConfig is backed by a
     * configuration file.
     */
    private final Map<String, String> values = new HashMap<>();

    public synchronized int getInt(String section, String key, int defaultValue) {
        String v = values.get(section + "/" + key);
        try {
            return v == null ? defaultValue : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public synchronized void setInt(String section, String key, int value) {
        values.put(section + "/" + key, String.valueOf(value));
    }

    public synchronized String getString(String section, String key, String defaultValue) {
        String v = values.get(section + "/" + key);
        return v == null ? defaultValue : v;
    }

    public synchronized void setString(String section, String key, String value) {
        values.put(section + "/" + key, value);
    }

    public synchronized boolean getBool(String section, String key, boolean defaultValue) {
        String v = values.get(section + "/" + key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public synchronized void setBool(String section, String key, boolean value) {
        values.put(section + "/" + key, String.valueOf(value));
    }
}
