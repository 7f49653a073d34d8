/*
 * Turns an HTTP response into one custom-config value for an SDKServiceInfoCallback. A non-empty
 * response string is read as JSON, and the field named by configKey goes to onSuccess. An empty
 * response, or an HTTP failure, is reported through onFailed instead. Every call to the callback
 * is skipped when the callback is null.
 */
package com.qualerix.mobile.sdk;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.sdk.callback.SDKServiceInfoCallback;

final class CustomConfigHttpCallback implements HttpCallback {

    private SDKDeviceManager deviceManager;

    private SDKServiceInfoCallback callback;

    private String configKey;

    CustomConfigHttpCallback(SDKDeviceManager deviceManager, SDKServiceInfoCallback callback, String configKey) {
        this.deviceManager = deviceManager;
        this.callback = callback;
        this.configKey = configKey;
    }

    @Override
    public final void onSucceed(Object obj) {
        // The response object is cast to String, so a non-String object throws ClassCastException
        // here.
        String response = (String) obj;

        Logger.d("getCustomConfig success, response = " + response);
        if (TextUtils.isEmpty(response)) {
            Logger.e("The response is invalid.");
            if (callback != null) {
                callback.onFailed("ERROR_RESPONSE_INVALID", "The response data is invalid.");
            }
            return;
        }

        // For example, with configKey "region" and the response {"region":"eu"}, onSuccess
        // receives "eu".
        String value = JSONHelper.getString(response, configKey);
        if (callback != null) {
            callback.onSuccess(value);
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
