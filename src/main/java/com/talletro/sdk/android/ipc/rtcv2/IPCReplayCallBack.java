/*
 * Receives replayed media buffers and a status flag telling whether data is present.
 */
package com.talletro.sdk.android.ipc.rtcv2;

public interface IPCReplayCallBack {
    void getReplaySource(byte[] buf, int bufl, int buf_length, int buf_start);

    /**
     *
     * @param status 1: 有视频音频内容； 0：无数据
     */
    void status(int status);
}
