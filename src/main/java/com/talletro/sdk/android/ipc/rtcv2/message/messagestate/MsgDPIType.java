/*
 * Maps stream-quality codes -1 to 3 to named levels. getMsgDPIType scans all values and falls back
 * to IPC_RTC_UNKNOWN_DPI, so an unlisted code such as 4 yields the same constant as -1.
 */
package com.talletro.sdk.android.ipc.rtcv2.message.messagestate;

public enum MsgDPIType
{
    IPC_RTC_UNKNOWN_DPI(-1),                //未知码流
    IPC_RTC_LOW_DPI(0),                     //标清
    IPC_RTC_MIDDLE_DPI(1),                  //高清
    IPC_RTC_HIGH_DPI(2),                    //超清
    IPC_RTC_SUPER_DPI(3);                   //超超清
    int DPI_TYPE;

    MsgDPIType(int type)
    {
        DPI_TYPE = type;
    }
    public static MsgDPIType  getMsgDPIType(int type)
    {
        for (MsgDPIType s : values())
        {
            if (s.DPI_TYPE == type)
            {
                return s;
            }
        }
        return IPC_RTC_UNKNOWN_DPI;
    }
}
