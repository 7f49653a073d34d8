/*
 * Checks the HTTP reply that lists an app's supported device types and passes the list to an
 * IGetSupportDeviceTypeCallback. Transport errors are forwarded unchanged.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.entity.bean.device.skill.SupportDeviceTypeResponse;
import com.qualerix.mobile.lib.xbase.device.callback.IGetSupportDeviceTypeCallback;

final class SupportDeviceTypeResponseCallback implements HttpCallback<SupportDeviceTypeResponse> {

    private final String appId;
    private final IGetSupportDeviceTypeCallback callback;

    SupportDeviceTypeResponseCallback(String appId, IGetSupportDeviceTypeCallback callback) {
        this.appId = appId;
        this.callback = callback;
    }

    @Override
    public void onSucceed(SupportDeviceTypeResponse data) {
        // A null reply or a null list becomes failure "-1" with a message naming the app id. An
        // empty list still counts as success.
        if (data == null || data.getDeviceTypeId() == null) {
            callback.onGetSupportDeviceTypeFailed("-1", "no device types of " + appId);
            return;
        }
        callback.onGetSupportDeviceTypeSucceed(data.getDeviceTypeId());
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        callback.onGetSupportDeviceTypeFailed(errorCode, errorMsg);
    }
}
