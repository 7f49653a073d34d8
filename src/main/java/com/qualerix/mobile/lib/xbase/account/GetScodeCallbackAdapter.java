/*
 * Turns the HTTP result of a get-scode request into IGetScodeResultCallback calls: success ignores
 * the response body and reports only that it succeeded, while failure passes the error code and
 * message through unchanged after logging them.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.account.callback.IGetScodeResultCallback;

final class GetScodeCallbackAdapter implements HttpCallback {
    private IGetScodeResultCallback callback;

    GetScodeCallbackAdapter(IGetScodeResultCallback getScodeResultCallback) {
        this.callback = getScodeResultCallback;
    }

    @Override
    public final void onSucceed(Object obj) {
        Logger.d("get scode success");
        this.callback.onGetScodeSucceed();
    }

    @Override
    public final void onFailed(String code, String message) {
        Logger.e("get scode onFail, errorCode = " + code + ", errorMsg =" + message);
        this.callback.onGetScodeFailed(code, message);
    }
}
