/*
 * Callback pair for renaming a voice entry: no data on success, an error code and message on
 * failure.
 */
package com.qualerix.mobile.lib.xbase.account.callback;

public interface IUpdateVoiceNameCallback {

  void onUpdateSucceed();

  void onUpdateFailed(String code, String msg);

}
