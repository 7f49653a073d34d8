/*
 * Runnable that ThirdLoginCallbackAdapter.onFailed posts to the UI thread; it reports the failure
 * to the adapter's callback with the code read from the "error" field of errorMsg as JSON and the
 * whole errorMsg as message.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.base.json.JSONHelper;

final class ThirdLoginFailedTask implements Runnable {
    private ThirdLoginCallbackAdapter callbackAdapter;
    private String errorMsg;

    ThirdLoginFailedTask(ThirdLoginCallbackAdapter callbackAdapter, String errorMsg) {
        this.callbackAdapter = callbackAdapter;
        this.errorMsg = errorMsg;
    }

    @Override
    public final void run() {
        this.callbackAdapter.callback.onLoginFailed(JSONHelper.getString(this.errorMsg, "error"), this.errorMsg);
    }
}
