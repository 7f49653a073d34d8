/*
 * Mutable holder for an account-registration result: a destination URI, a call state and a call
 * code, each with a getter and setter. The two-argument constructor leaves callCode at 0 until
 * setCallCode is used.
 */
package com.talletro.sdk.android.ipc.rtcv2.message;

public class IPCAccountRegisterMsgEvent
{
    public int getCallCode()
    {
        return callCode;
    }

    public void setCallCode(int callCode)
    {
        this.callCode = callCode;
    }

    String destURI;
    int callState;
    int callCode;

    public IPCAccountRegisterMsgEvent()
    {
    }

    public IPCAccountRegisterMsgEvent(String destURI, int callState)
    {
        this.destURI = destURI;
        this.callState = callState;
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
