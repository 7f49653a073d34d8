/*
 * Delivers the token string, or an error code and message.
 */
package com.qualerix.mobile.lib.xbase.appserver.callback;

/** The third-party OAuth token obtained for a code. */
public interface IGetThirdOauthTokenCallback {
    void onSucceed(String token);

    void onFailed(String errorCode, String errorMsg);
}
