package com.talletro.sdk.android.ipc.rtcv2;

/**
 * Codes: 0 start, 1 done, negatives are failures.
 */
public interface IPCResultCallBack {
    /**
     *
     * @param nType 0 表示开始接收数据；-1 表示接收数据失败; -2 表示该账号未开通665服务；-3表示无回放记录；1 表示接收数据完毕；
     */

    void getResult(int nType);
}
