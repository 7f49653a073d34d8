/*
 * Signals success with no payload, or failure with a code and message.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

/**
 * 添加/修改用户配置回调
 */
public interface IOperationUserCustomCallBack {

    void onSuccess();

    void onFailed(String code, String msg);

}
