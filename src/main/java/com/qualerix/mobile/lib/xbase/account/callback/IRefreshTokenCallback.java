/*
 * Callback pair for a token refresh: no data on success, an error code and message on failure.
 */
package com.qualerix.mobile.lib.xbase.account.callback;

public interface IRefreshTokenCallback {

  void onRefreshTokenSucceed();

  void onRefreshTokenFailed(String code, String msg);
}
