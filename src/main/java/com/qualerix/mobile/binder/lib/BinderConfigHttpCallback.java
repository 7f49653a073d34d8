/*
 * Relays the HTTP result of the binder-config request to an IBinderConfigCallback. A success
 * object is cast to BinderConfigResult and forwarded. A null result is turned into a
 * RESULT_DATA_INVALID failure. HTTP failures are logged and passed through with their code and
 * message.
 */
package com.qualerix.mobile.binder.lib;

import com.qualerix.mobile.binder.lib.bean.BinderConfigResult;
import com.qualerix.mobile.binder.lib.callback.IBinderConfigCallback;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;

/**
 * File Description: 激活配网的http请求回调
 */
final class BinderConfigHttpCallback implements HttpCallback {

    private RKBinderManager mManager;
    private IBinderConfigCallback mCallback;

    BinderConfigHttpCallback(RKBinderManager manager, IBinderConfigCallback callback) {
        mManager = manager;
        mCallback = callback;
    }

    @Override
    public void onSucceed(Object o) {
        // The cast requires the HTTP layer to deliver a BinderConfigResult; a null result passes
        // the cast and is caught by the check below.
        BinderConfigResult result = (BinderConfigResult) o;

        if (result == null) {
            mCallback.onFailed("RESULT_DATA_INVALID", "The result data is empty.");
            return;
        }
        Logger.d("The request binder onSucceed. ");
        mCallback.onSucceed(result);
    }

    @Override
    public void onFailed(String errCode, String errMsg) {
        Logger.e("The request binder onFailed. config: ", errCode, " ;ErrorMsg: ", errMsg);
        mCallback.onFailed(errCode, errMsg);
    }
}
