/*
 * Success passes the words as one string, and failure passes a code and message.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

/**
 * 获取词条的回调
 */
public interface IVtWordCallback {

    void onSucceed(String wordJson);

    void onFailed(String code, String msg);

}
