package com.qualerix.mobile.lib.xbase.account.callback;

/**
 * 修改密码请求成功后的回调接口
 */
public interface IChangePasswordResultCallback {

  /**
   * 修改密码成功
   */
  void onChangePasswordSucceed();

  /**
   * 修改密码失败
   *
   * @param code 错误code
   * @param msg 错误msg
   */
  void onChangePasswordFailed(String code, String msg);

}
