/*
 * Success hands back a string result, and failure gives a code and message.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

/**
 * 保存keyset回调接口
 */
public interface ISaveWakeUpInfoCallBack {

    void onSuccess(String jsonStr);

    void onFailed(String code, String msg);

}
