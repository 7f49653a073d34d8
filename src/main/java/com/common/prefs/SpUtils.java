/*
 * Stores and reads single values in a private SharedPreferences file named by the caller. put
 * chooses the editor method from the value's runtime type, get chooses the reader from the type of
 * the default, and every write goes through apply.
 */
package com.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values in a named SharedPreferences file; the default value's type says how a value is read.
 */
public class SpUtils {

    private static SharedPreferences sp(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String file, String key, Object value) {
        SharedPreferences.Editor editor = sp(context, file).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as Double, is stored as its toString text, so a Double 1.5 is
            // saved as "1.5".
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background, so a
        // get right afterwards already sees the new value.
        editor.apply();
    }

    public static Object get(Context context, String file, String key, Object defaultValue) {
        SharedPreferences sp = sp(context, file);
        // If the default's type differs from the stored type, SharedPreferences throws
        // ClassCastException, so put and get must use the same type for a key.
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A Double default is read as a string, so the 1.5 saved by put comes back as the String
        // "1.5".
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void remove(Context context, String file, String key) {
        sp(context, file).edit().remove(key).apply();
    }

    public static void clear(Context context, String file) {
        sp(context, file).edit().clear().apply();
    }
}
