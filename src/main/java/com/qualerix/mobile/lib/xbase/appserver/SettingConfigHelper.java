/*
 * Holds a single instance, created when the class loads. The private constructor blocks any other.
 */
package com.qualerix.mobile.lib.xbase.appserver;

/**
 * Settings index configuration of the app server. Only its instance is used by the SDK's callers.
 */
public final class SettingConfigHelper {

    private static final SettingConfigHelper INSTANCE = new SettingConfigHelper();

    private SettingConfigHelper() {
    }

    public static SettingConfigHelper getInstance() {
        return INSTANCE;
    }
}
