/*
 * Callback pair for registration: no data on success, an error code and message on failure.
 */
package com.qualerix.mobile.lib.xbase.account.callback;

/**
 * 注册请求结果回调接口
 */
public interface IRegisterResultCallback {

  void onRegisterSucceed();

  void onRegisterFailed(String code, String msg);

}
