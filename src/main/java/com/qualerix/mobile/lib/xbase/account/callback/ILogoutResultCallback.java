/*
 * Callback pair for a logout attempt: no data on success, an error code and message on failure.
 */
package com.qualerix.mobile.lib.xbase.account.callback;

/**
 * 注销请求结果回调接口
 */
public interface ILogoutResultCallback {

  void onLogoutSucceed();

  void onLogoutFailed(String code, String msg);

}
