/*
 * Callback pair for a user info update; success carries no data, unlike IUserInfoResultCallback,
 * and failure carries an error code and message.
 */
package com.qualerix.mobile.lib.xbase.account.callback;

/**
 * 更新用户信息后的回调接口
 */
public interface IUserInfoUpdateCallback {

  void onUserInfoSucceed();

  void onUserInfoFailed(String code, String msg);


}
