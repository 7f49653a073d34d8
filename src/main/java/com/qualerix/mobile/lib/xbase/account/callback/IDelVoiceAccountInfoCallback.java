/*
 * Callback pair reporting whether deleting voice account info succeeded or failed, with an error
 * code and message on failure.
 */
package com.qualerix.mobile.lib.xbase.account.callback;

public interface IDelVoiceAccountInfoCallback {

  void onDelSucceed();

  void onDelFailed(String code, String msg);
}
