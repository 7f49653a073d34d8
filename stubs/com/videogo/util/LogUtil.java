// Stand-in for the EZVIZ open SDK (com.videogo): called members only.
package com.videogo.util;

import android.util.Log;

public class LogUtil {
    public static void printErrStackTrace(String tag, Throwable t) {
        Log.e(tag, Log.getStackTraceString(t));
    }
}
