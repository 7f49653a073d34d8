/*
 * Success carries no data, because the reply body is dropped before this callback is called.
 */
package com.qualerix.mobile.lib.xbase.appserver.callback.Thirdauth;

/** Result of registering a third-party binding at the app server. */
public interface IUploadThirdAuthCallback {
    void onSucceed();

    void onFailed(String errorCode, String errorMsg);
}
