/*
 * Callback pair for a password reset: no data on success, an error code and message on failure.
 */
package com.qualerix.mobile.lib.xbase.account.callback;

/**
 * 重置密码请求结果回调接口
 */
public interface IResetPasswordResultCallback {

  void onResetPasswordSucceed();

  void onResetPasswordFailed(String code, String msg);

}
