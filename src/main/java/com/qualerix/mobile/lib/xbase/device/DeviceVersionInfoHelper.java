/*
 * Lazily created singleton that asks the app service for version content for a given id with a GET
 * to /v2/ota/checkMobile. An empty id is reported synchronously to the callback as a
 * missing-argument error; otherwise the String response goes to DeviceVersionContentCallback.
 */
package com.qualerix.mobile.lib.xbase.device;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDeviceVersionContentCallback;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

public class DeviceVersionInfoHelper {

    /**
     * Volatile so that the unlocked first check in getInstance never sees a half-built object.
     */
    private static volatile DeviceVersionInfoHelper mInstance;

    static DeviceVersionInfoHelper getInstance() {

        if (mInstance == null) {
            synchronized (DeviceVersionInfoHelper.class) {
                if (mInstance == null) {
                    mInstance = new DeviceVersionInfoHelper();
                }
            }
        }
        return mInstance;
    }

    public void getDeviceVersionContent(String qualerixId,
                                        @NonNull final IGetDeviceVersionContentCallback callback) {

        // An empty id fails at once, with "qualerixId" as the argument name in the message, and no
        // request is sent.
        if (TextUtils.isEmpty(qualerixId)) {
            Logger.e("given deviceId is invalid");
            callback.onGetDeviceVersionContentFailed(DeviceConstant.ErrorCode.MISS_ARGUMENT,
                    String.format(DeviceConstant.MISS_ARGUMENT_ERROR_MSG_TEMPLATE, "qualerixId"));
            return;
        }

        // The result is delivered on the UI thread. The qualerixId is handed to the callback as well.
        HttpRequest.get()
                .url(RKEnvManager.app().getAPPServiceUrl() + "/v2/ota/checkMobile")
                .param("qualerixId", qualerixId)
                .callbackOnUiThread()
                .build()
                .enqueue(String.class, new DeviceVersionContentCallback(this, callback, qualerixId));
    }


}
