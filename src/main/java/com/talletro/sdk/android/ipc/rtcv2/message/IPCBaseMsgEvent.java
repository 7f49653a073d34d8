/*
 * Holds a peer URI, a message text and a result code. The two-argument constructor leaves code at
 * 0, and the constructor without arguments leaves every field at its default. The fields are
 * package-private, so other classes in this package can set them directly.
 */
package com.talletro.sdk.android.ipc.rtcv2.message;

/**
 * Common part of the native message events: the peer URI, the message text and a result code.
 */
public class IPCBaseMsgEvent
{
    String uri;
    String content;
    int code;

    public IPCBaseMsgEvent()
    {
    }

    public IPCBaseMsgEvent(String uri, String content)
    {
        this.uri = uri;
        this.content = content;
    }

    public IPCBaseMsgEvent(String uri, String content, int code)
    {
        // Delegates to the two-argument form, then sets code.
        this(uri, content);
        this.code = code;
    }

    public String getUri()
    {
        return uri;
    }

    public String getContent()
    {
        return content;
    }

    public int getCode()
    {
        return code;
    }
}
