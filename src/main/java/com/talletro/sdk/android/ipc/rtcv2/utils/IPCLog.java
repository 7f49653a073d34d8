/*
 * A process-wide static flag, false at class load, decides whether d() hands each message to Log.d
 * or drops it.
 */
package com.talletro.sdk.android.ipc.rtcv2.utils;

import android.util.Log;

/**
 * SDK log, off until setLoger(true).
 */
public class IPCLog
{
    private static boolean enabled;

    public static void setLoger(boolean flag)
    {
        enabled = flag;
    }

    public static void d(String tag, String msg)
    {
        if (enabled)
        {
            Log.d(tag, msg);
        }
    }
}
