/*
 * Callback pair reporting whether an scode request succeeded or failed, with an error code and
 * message on failure.
 */
package com.qualerix.mobile.lib.xbase.account.callback;

/**
 * 短信验证码请求成功回调接口
 */
public interface IGetScodeResultCallback {
  void onGetScodeSucceed();

  void onGetScodeFailed(String code, String msg);
}
