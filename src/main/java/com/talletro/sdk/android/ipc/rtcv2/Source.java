/*
 * Keeps the latest replay buffer, its length, timestamp and start flag in static fields. Every
 * Source instance therefore reads and writes the same single slot.
 */
package com.talletro.sdk.android.ipc.rtcv2;

class Source {
    private static String _buf;
    private static int _buf_length;
    private static int _ts;
    private static int _start_flag;

    public Source() {
    }

    /**
     * Each call overwrites the values that every other instance returns from its getters.
     */
    public void setReplaySource(String buf, int buf_length, int ts, int start_flag) {
        this._buf = buf;
        this._buf_length = buf_length;
        this._ts = ts;
        this._start_flag = start_flag;
    }

    public String get_buf() {
        return this._buf;
    }

    public int get_buf_length() {
        return this._buf_length;
    }

    public int get_ts() {
        return this._ts;
    }

    public int get_start_flag() {
        return this._start_flag;
    }
}
