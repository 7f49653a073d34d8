/*
 * getStatusBarHeight looks up the platform's status_bar_height dimension by name and returns it in
 * pixels, or 0 when no such id is found; getStatusHeight is the same call.
 */
package com.norvitec.common.util.common;

import android.content.Context;

import com.common.prefs.SpUtils;

/**
 * Status bar height and the count of unread pushed alarms.
 */
public class CommonUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getStatusHeight(Context context) {
        return getStatusBarHeight(context);
    }

    /** The alarms counted since the user last read them (kept by the app under "alarm_cnt"). */
    public static int getUnreadCount(Context context) {
        // Reads key alarm_cnt from the smartlife_prefs store, passing 0 as the default.
        return (int) SpUtils.get(context, "smartlife_prefs", "alarm_cnt", 0);
    }
}
