/*
 * Mutable holder for a call-state change: destination URI, call state and code. They are set
 * together by the three-argument constructor or one by one through the setters; the no-argument
 * constructor leaves the URI null and both ints 0.
 */
package com.talletro.sdk.android.ipc.rtcv2.message;

public class IPCCallStateMsgEvent
{
    String destURI;
    int callState;
    int code;

    public IPCCallStateMsgEvent()
    {
    }

    public IPCCallStateMsgEvent(String destURI, int callState, int code)
    {
        this.destURI = destURI;
        this.callState = callState;
        this.code = code;
    }

    public int getCode()
    {
        return code;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public String getDestURI()
    {
        return destURI;
    }

    public void setDestURI(String destURI)
    {
        this.destURI = destURI;
    }

    public int getCallState()
    {
        return callState;
    }

    public void setCallState(int callState)
    {
        this.callState = callState;
    }
}
