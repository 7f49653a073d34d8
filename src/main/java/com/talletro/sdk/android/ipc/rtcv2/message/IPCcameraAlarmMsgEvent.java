/*
 * Alarm event that adds no state of its own; both constructors forward the uri, the content and
 * the optional code to IPCBaseMsgEvent.
 */
package com.talletro.sdk.android.ipc.rtcv2.message;

public class IPCcameraAlarmMsgEvent extends IPCBaseMsgEvent
{
    public IPCcameraAlarmMsgEvent(String uri, String content)
    {
        super(uri, content);
    }

    public IPCcameraAlarmMsgEvent(String uri, String content, int code)
    {
        super(uri, content, code);
    }
}
