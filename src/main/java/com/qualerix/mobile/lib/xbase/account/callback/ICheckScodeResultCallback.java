/*
 * Callback pair for an scode check: the scode on success, or an error code and message.
 */
package com.qualerix.mobile.lib.xbase.account.callback;

public interface ICheckScodeResultCallback {
  void onCheckScodeSucceed(String scode);

  void onCheckScodeFailed(String code, String msg);
}
