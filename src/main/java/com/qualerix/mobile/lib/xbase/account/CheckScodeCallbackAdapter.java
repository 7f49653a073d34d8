/*
 * Adapts the HTTP result of a scode check to ICheckScodeResultCallback, logging each outcome;
 * success hands back the scode given at construction so the caller knows which code passed, and
 * failure passes the error code and message through unchanged.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.account.callback.ICheckScodeResultCallback;

final class CheckScodeCallbackAdapter implements HttpCallback {
    private ICheckScodeResultCallback callback;
    private String scode;

    CheckScodeCallbackAdapter(ICheckScodeResultCallback resultCallback, String confirmCode) {
        this.callback = resultCallback;
        this.scode = confirmCode;
    }

    @Override
    public final void onSucceed(Object obj) {
        Logger.d("check scode success");
        // The response object is ignored; only the stored scode is reported.
        this.callback.onCheckScodeSucceed(this.scode);
    }

    @Override
    public final void onFailed(String code, String message) {
        Logger.e("check scode onFail, errorCode = " + code + ", errorMsg =" + message);
        this.callback.onCheckScodeFailed(code, message);
    }
}
