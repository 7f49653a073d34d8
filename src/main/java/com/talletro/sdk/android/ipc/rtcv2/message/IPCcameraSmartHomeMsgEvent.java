/*
 * Smart-home event with no fields of its own; each constructor passes uri, content and, in the
 * second form, a code to IPCBaseMsgEvent.
 */
package com.talletro.sdk.android.ipc.rtcv2.message;

public class IPCcameraSmartHomeMsgEvent extends IPCBaseMsgEvent
{
    public IPCcameraSmartHomeMsgEvent(String uri, String content)
    {
        super(uri, content);
    }

    public IPCcameraSmartHomeMsgEvent(String uri, String content, int code)
    {
        super(uri, content, code);
    }
}
