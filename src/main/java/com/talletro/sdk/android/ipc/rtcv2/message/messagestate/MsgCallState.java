/*
 * Maps integer call-state codes to named states, and the instance getter returns the code. The
 * static getMsgCallState(int) scans the values in order and returns STATE_NULL for any code not
 * listed. So 2, 3 or 4 all give STATE_NULL, as does 100.
 */
package com.talletro.sdk.android.ipc.rtcv2.message.messagestate;

public enum MsgCallState
{
    STATE_IDLE(0),                   //空闲状态
    STATE_INCOMING(1),               //来电状态
    STATE_ESTABLISHED(5),            //通话已建立
    STATE_TERMINATED(6),             //通话结束
    STATE_VIDEO_INCOMING(7),         //视频来电
    STATE_NULL(100);                 //未知状态

    int CallState;

    MsgCallState(int state)
    {
        CallState = state;
    }

    public int getMsgCallState()
    {
        return CallState;
    }

    public static MsgCallState getMsgCallState(int state)
    {
        for (MsgCallState s : values())
        {
            if (s.CallState == state)
            {
                return s;
            }
        }
        return STATE_NULL;
    }
}
