/*
 * Implemented by the host app to forward statistics: activity resume and pause, page start and end
 * by name, and events with or without a map of string values.
 */
package com.qualerix.mobile.lib.xbase.ut;

import android.content.Context;

import java.util.Map;

/**
 * The host app's analytics (page and event statistics), given to RKUTCenter.initialize.
 */
public interface UTUmenDelegate {
    void initialize();

    void onResume(Context context);

    void onPause(Context context);

    void onPageStart(String page);

    void onPageEnd(String page);

    void onEvent(Context context, String eventId);

    void onEvent(Context context, String eventId, Map<String, String> values);
}
