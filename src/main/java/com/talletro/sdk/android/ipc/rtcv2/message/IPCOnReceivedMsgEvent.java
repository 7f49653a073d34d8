/*
 * Received-message event that adds an rtcType and a stateCode to IPCBaseMsgEvent; neither
 * constructor sets them, so both stay 0 until their setters are called.
 */
package com.talletro.sdk.android.ipc.rtcv2.message;

public class IPCOnReceivedMsgEvent extends IPCBaseMsgEvent
{
    int rtcType;
    int stateCode;

    public IPCOnReceivedMsgEvent()
    {
    }

    public IPCOnReceivedMsgEvent(String uri, String content)
    {
        super(uri, content);
    }

    public int getRtcType()
    {
        return rtcType;
    }

    public void setRtcType(int rtcType)
    {
        this.rtcType = rtcType;
    }

    public int getStateCode()
    {
        return stateCode;
    }

    public void setStateCode(int stateCode)
    {
        this.stateCode = stateCode;
    }
}
