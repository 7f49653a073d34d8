/*
 * Holds one app-wide replay callback; ReplaySource passes each buffer straight to it and drops the
 * buffer when no callback is set.
 */
package com.talletro.sdk.android.ipc.rtcv2;

public class IPCReplay {
    private static IPCReplayCallBack callBack;

    public static void setCallBack(IPCReplayCallBack callBack) {
        IPCReplay.callBack = callBack;
    }

    protected static void ReplaySource(byte[] buf, int bufl, int buf_length, int buf_start) {
        if (callBack != null) {
            callBack.getReplaySource(buf, bufl, buf_length, buf_start);
        }
    }
}
