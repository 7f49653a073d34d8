/*
 * Holds a single eagerly created instance. The private constructor blocks any other.
 */
package com.qualerix.mobile.lib.xbase.appserver;

/**
 * Guide questions of the app server configuration. Only its instance is used by the SDK's callers.
 */
public final class GuideManager {

    private static final GuideManager INSTANCE = new GuideManager();

    private GuideManager() {
    }

    public static GuideManager getInstance() {
        return INSTANCE;
    }
}
