/*
 * XML-message event that tags IPCBaseMsgEvent data with an IPCMsgApiType. Neither constructor sets
 * apiType, so it is null until setMsgApiType runs; the field is also public and can be written
 * directly.
 */
package com.talletro.sdk.android.ipc.rtcv2.message;

import com.talletro.sdk.android.ipc.rtcv2.IPCMsgApiType;

public class IPCcameraXmlMsgEvent extends IPCBaseMsgEvent
{
    public IPCMsgApiType apiType;

    public IPCcameraXmlMsgEvent(String uri, String content)
    {
        super(uri, content);
    }

    public IPCcameraXmlMsgEvent(String uri, String content, int code)
    {
        super(uri, content, code);
    }

    // 接口名称
    public void setMsgApiType(IPCMsgApiType ApiType)
    {
        this.apiType = ApiType;
    }

    public IPCMsgApiType getApiType()
    {
        return apiType;
    }
}
