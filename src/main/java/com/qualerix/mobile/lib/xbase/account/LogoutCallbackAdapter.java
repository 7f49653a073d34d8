/*
 * Reports the result of the logout's token revoke request to the caller on the UI thread. The
 * reply body is ignored; only the outcome and any error code and message are passed on. Failures
 * are logged before being forwarded. No stored user is changed here.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.account.callback.ILogoutResultCallback;

/**
 * Reply of the token revoke request of a logout.
 */
final class LogoutCallbackAdapter implements HttpCallback {

    private final ILogoutResultCallback callback;

    LogoutCallbackAdapter(ILogoutResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSucceed(Object result) {
        Logger.i("The logout is succeed.");
        ThreadPoolHelper.getInstance().runOnUiThread(callback::onLogoutSucceed);
    }

    @Override
    public void onFailed(final String errorCode, final String errorMsg) {
        Logger.e("The logout failed: " + errorCode + " " + errorMsg);
        ThreadPoolHelper.getInstance().runOnUiThread(() -> callback.onLogoutFailed(errorCode, errorMsg));
    }
}
