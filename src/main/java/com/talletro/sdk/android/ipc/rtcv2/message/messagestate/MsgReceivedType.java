/*
 * Maps received-message type codes 0 to 5 to constants, and getMsgReceivedType returns the code.
 * Lookup by id scans the values and returns HANDLE_RTC_NULL_TYPE on no match, so an unknown code
 * like 6 cannot be told apart from an explicit 0.
 */
package com.talletro.sdk.android.ipc.rtcv2.message.messagestate;

public enum MsgReceivedType
{
    HANDLE_RTC_NULL_TYPE(0x00000000),                //无意义
    HANDLE_RTC_CALL_DQ_TYPE(0x00000001),             //通话DQ信息
    HANDLE_RTC_CALL_SPEED_TYPE(0x00000002),          //当前网速
    HANDLE_RTC_VIDEO_DPI_TYPE(0x00000003),           //当前码流
    HANDLE_RTC_AUDIO_RECORDER_EXCEPTION_TYPE(0x00000004),   //录音异常
    HANDLE_RTC_AUDIO_PLAYER_EXCEPTION_TYPE(0x00000005);     //音频播放异常

    int RtcType;

    MsgReceivedType(int type)
    {
        RtcType = type;
    }

    public int getMsgReceivedType()
    {
        return RtcType;
    }

    public static MsgReceivedType getMsgReceivedTypeByID(int type)
    {
        for (MsgReceivedType s : values())
        {
            if (s.RtcType == type)
            {
                return s;
            }
        }
        return HANDLE_RTC_NULL_TYPE;
    }
}
