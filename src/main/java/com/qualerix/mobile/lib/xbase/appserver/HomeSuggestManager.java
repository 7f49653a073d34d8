/*
 * Holds a single instance, created when the class loads. The private constructor blocks any other.
 */
package com.qualerix.mobile.lib.xbase.appserver;

/**
 * Home page suggested questions of the app server configuration. Only its instance is used by the SDK's callers.
 */
public final class HomeSuggestManager {

    private static final HomeSuggestManager INSTANCE = new HomeSuggestManager();

    private HomeSuggestManager() {
    }

    public static HomeSuggestManager getInstance() {
        return INSTANCE;
    }
}
