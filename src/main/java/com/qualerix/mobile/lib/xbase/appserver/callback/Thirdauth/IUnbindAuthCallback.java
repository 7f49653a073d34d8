/*
 * Reports whether removing a binding succeeded, with a code and message on failure.
 */
package com.qualerix.mobile.lib.xbase.appserver.callback.Thirdauth;

public interface IUnbindAuthCallback {
    void onSucceed();
    void onFailed(String errorCode, String errorMsg);
}
