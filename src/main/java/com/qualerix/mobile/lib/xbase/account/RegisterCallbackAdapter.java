/*
 * Forwards the outcome of a register request to IRegisterResultCallback: failure passes the error
 * code and message through, and success discards the response body and signals only completion.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.account.callback.IRegisterResultCallback;

final class RegisterCallbackAdapter implements HttpCallback {
    private IRegisterResultCallback callback;

    RegisterCallbackAdapter(IRegisterResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailed(String errorCode, String errorMsg) {
        // Only a fixed message is logged; the code and message reach the callback alone.
        Logger.e("register is failed.");
        this.callback.onRegisterFailed(errorCode, errorMsg);
    }

    @Override
    public final void onSucceed(Object result) {
        Logger.i("register is succeed.");
        this.callback.onRegisterSucceed();
    }
}
