/*
 * Holds a single eagerly created instance. The private constructor blocks any other.
 */
package com.qualerix.mobile.lib.xbase.appserver;

/**
 * Feedback configuration of the app server. Only its instance is used by the SDK's callers.
 */
public final class FeedbackManager {

    private static final FeedbackManager INSTANCE = new FeedbackManager();

    private FeedbackManager() {
    }

    public static FeedbackManager getInstance() {
        return INSTANCE;
    }
}
