/*
 * Callback pair for a login attempt: no data on success, an error code and message on failure.
 */
package com.qualerix.mobile.lib.xbase.account.callback;

/**
 * 登录请求结果回调接口
 */
public interface ILoginResultCallback {

  void onLoginSucceed();

  void onLoginFailed(String code, String msg);
}
