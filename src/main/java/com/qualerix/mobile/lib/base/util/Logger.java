/*
 * Thin wrappers over android.util.Log at four levels, each taking any number of values.
 */
package com.qualerix.mobile.lib.base.util;

import android.util.Log;

/**
 * Log helper of the SDK: joins the given parts into one line under the SDK's tag.
 */
public final class Logger {

    private static final String TAG = "QualerixSDK";

    private Logger() {
    }

    /**
     * Parts are appended with no separator, so a null part prints as "null". A call with no
     * arguments logs an empty string.
     */
    private static String join(Object... msgs) {
        if (msgs == null) {
            // Reached only when an explicit null array is passed.
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object m : msgs) {
            sb.append(m);
        }
        return sb.toString();
    }

    public static void d(Object... msgs) {
        Log.d(TAG, join(msgs));
    }

    public static void i(Object... msgs) {
        Log.i(TAG, join(msgs));
    }

    public static void w(Object... msgs) {
        Log.w(TAG, join(msgs));
    }

    public static void e(Object... msgs) {
        Log.e(TAG, join(msgs));
    }
}
