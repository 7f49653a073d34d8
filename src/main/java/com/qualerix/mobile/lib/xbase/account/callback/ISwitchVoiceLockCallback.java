/*
 * Callback pair for switching the voice lock: no data on success, an error code and message on
 * failure.
 */
package com.qualerix.mobile.lib.xbase.account.callback;

public interface ISwitchVoiceLockCallback {

  void onSwitchSucceed();

  void onSwitchFailed(String code, String msg);
}
