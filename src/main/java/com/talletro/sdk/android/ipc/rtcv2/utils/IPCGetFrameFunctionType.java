/*
 * Two kinds of frame request, each with a fixed integer code. getFunctionCode gives the code to
 * send, and getSipTypeByRespondCmd maps a returned code back to its kind. The two Chinese comments
 * name the main view thumbnail and the playback thumbnail.
 */
package com.talletro.sdk.android.ipc.rtcv2.utils;

/**
 * What a frame request is for; the code goes to the native side with the request and comes back
 * with the frame (respondCmd).
 */
public enum IPCGetFrameFunctionType
{
    /** 主画面截图 */
    FRAME_MAIN_THUNBNAIL(1),
    /** 回放画面截图 */
    FRAME_PLAY_THUMBNAIL(2);

    /**
     * Fixed per constant; lookups compare against this value, so two constants must not share a
     * code.
     */
    private final int functionCode;

    IPCGetFrameFunctionType(int functionCode)
    {
        this.functionCode = functionCode;
    }

    public int getFunctionCode()
    {
        return functionCode;
    }

    /** The request a returned frame answers; null for an unknown code. */
    public static IPCGetFrameFunctionType getSipTypeByRespondCmd(int respondCmd)
    {
        // Linear search over values(): 2 gives FRAME_PLAY_THUMBNAIL, while 0 or 3 gives null, so
        // callers must handle null.
        for (IPCGetFrameFunctionType t : values())
        {
            if (t.functionCode == respondCmd)
            {
                return t;
            }
        }
        return null;
    }
}
