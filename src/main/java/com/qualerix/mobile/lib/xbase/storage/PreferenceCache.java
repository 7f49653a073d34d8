/*
 * Wraps one private SharedPreferences file behind a lazily created singleton. Every call looks the
 * file up again through the library's context, so no reference to it is kept here. Every write
 * commits synchronously and returns whether it was stored.
 */
package com.qualerix.mobile.lib.xbase.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.qualerix.mobile.lib.BaseLibrary;

/**
 * Key/value store of the SDK over the SharedPreferences file "qualerix_sdk".
 */
final class PreferenceCache {

    private static final String NAME = "qualerix_sdk";
    private static volatile PreferenceCache instance;

    private PreferenceCache() {
    }

    /**
     * Double-checked locking on the volatile field yields one instance even when threads race on
     * first use.
     */
    static PreferenceCache getInstance() {
        if (instance == null) {
            synchronized (PreferenceCache.class) {
                if (instance == null) {
                    instance = new PreferenceCache();
                }
            }
        }
        return instance;
    }

    private SharedPreferences sp() {
        return BaseLibrary.getInstance().getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    boolean saveString(String key, String value) {
        // commit writes to disk before it returns, blocking the calling thread, and returns false
        // if the write failed.
        return sp().edit().putString(key, value).commit();
    }

    String getString(String key) {
        return sp().getString(key, null);
    }

    String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    boolean saveBoolean(String key, boolean value) {
        return sp().edit().putBoolean(key, value).commit();
    }

    boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    boolean saveInt(String key, int value) {
        return sp().edit().putInt(key, value).commit();
    }

    int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    boolean saveLong(String key, long value) {
        return sp().edit().putLong(key, value).commit();
    }

    Long getLong(String key, Long defValue) {
        SharedPreferences sp = sp();
        // contains is checked first, so a missing key returns defValue, which may be null. Without
        // it a missing key would give 0, which can't be told apart from a stored 0.
        return sp.contains(key) ? Long.valueOf(sp.getLong(key, 0L)) : defValue;
    }

    boolean saveFloat(String key, float value) {
        return sp().edit().putFloat(key, value).commit();
    }

    float getFloat(String key, float defValue) {
        return sp().getFloat(key, defValue);
    }

    boolean remove(String key) {
        return sp().edit().remove(key).commit();
    }

    boolean clear() {
        return sp().edit().clear().commit();
    }
}
