/*
 * Reports the result of a password reset request. The reply body is ignored, success and failure
 * are both logged, and the caller is called on the thread that delivers the reply. Unlike a
 * password change, no stored user is updated.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.account.callback.IResetPasswordResultCallback;

final class ResetPasswordResponseCallback implements HttpCallback {

    private final IResetPasswordResultCallback callback;

    ResetPasswordResponseCallback(IResetPasswordResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSucceed(Object result) {
        Logger.i("reset password is succeed.");
        callback.onResetPasswordSucceed();
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        Logger.e("reset password is failed: " + errorCode + " " + errorMsg);
        callback.onResetPasswordFailed(errorCode, errorMsg);
    }
}
