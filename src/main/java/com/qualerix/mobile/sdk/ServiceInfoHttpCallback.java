/*
 * Passes the raw HTTP response string to an SDKServiceInfoCallback's onSuccess after logging it.
 * On failure it logs, then forwards the error code and message. Both paths skip the callback when
 * it is null.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.sdk.callback.SDKServiceInfoCallback;

final class ServiceInfoHttpCallback implements HttpCallback {

    private SDKDeviceManager deviceManager;

    private SDKServiceInfoCallback callback;

    ServiceInfoHttpCallback(SDKDeviceManager deviceManager, SDKServiceInfoCallback callback) {
        this.deviceManager = deviceManager;
        this.callback = callback;
    }

    @Override
    public final void onSucceed(Object obj) {
        // The cast to String fails with ClassCastException if the HTTP layer delivers any other
        // type.
        String response = (String) obj;
        Logger.d("Response =" + response);
        // Unlike the custom-config callback, an empty or null response is not rejected here and
        // reaches onSuccess as is.
        if (callback != null) {
            callback.onSuccess(response);
        }
    }

    @Override
    public final void onFailed(String errorCode, String errorMsg) {
        Logger.e("errorCode: " + errorCode + ", errorMsg: " + errorMsg);
        if (callback != null) {
            callback.onFailed(errorCode, errorMsg);
        }
    }
}
