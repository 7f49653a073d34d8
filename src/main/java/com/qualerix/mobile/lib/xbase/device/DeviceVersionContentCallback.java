/*
 * Forwards the OTA check reply as version content and treats an empty body as a failure.
 */
package com.qualerix.mobile.lib.xbase.device;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDeviceVersionContentCallback;

/** Reply of the OTA check: its text is the version content. */
final class DeviceVersionContentCallback implements HttpCallback<String> {

    private final DeviceVersionInfoHelper helper;
    private final IGetDeviceVersionContentCallback callback;
    private final String qualerixId;

    DeviceVersionContentCallback(DeviceVersionInfoHelper helper, IGetDeviceVersionContentCallback callback,
                                 String qualerixId) {
        this.helper = helper;
        this.callback = callback;
        this.qualerixId = qualerixId;
    }

    @Override
    public void onSucceed(String data) {
        // Null or empty text fails with "-1" and a message naming qualerixId. Any other text, even
        // whitespace, is passed on as is.
        if (TextUtils.isEmpty(data)) {
            callback.onGetDeviceVersionContentFailed("-1", "The version content of " + qualerixId + " is empty.");
            return;
        }
        callback.onGetDeviceVersionContentSucceed(data);
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        callback.onGetDeviceVersionContentFailed(errorCode, errorMsg);
    }
}
