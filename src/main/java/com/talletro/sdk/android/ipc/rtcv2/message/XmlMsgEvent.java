/*
 * Subclass of IPCBaseMsgEvent with no added state; both constructors only forward to the base.
 */
package com.talletro.sdk.android.ipc.rtcv2.message;

public class XmlMsgEvent extends IPCBaseMsgEvent
{
    public XmlMsgEvent(String uri, String content)
    {
        super(uri, content);
    }

    public XmlMsgEvent(String uri, String content, int code)
    {
        super(uri, content, code);
    }
}
