/*
 * Passes the HTTP reply of the client status query on to a status callback, checking the body
 * first.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDeviceStatusCallback;

final class DeviceStatusResponseCallback implements HttpCallback<ClientInfoResponse> {

    private final DeviceChannelHelper helper;
    private final IGetDeviceStatusCallback callback;

    DeviceStatusResponseCallback(DeviceChannelHelper helper, IGetDeviceStatusCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onSucceed(ClientInfoResponse data) {
        // A null body or a null client list fails with "-1". An empty list is still passed on as
        // success.
        if (data == null || data.getClients() == null) {
            callback.onGetDeviceStatusFailed("-1", "The client list is empty.");
            return;
        }
        callback.onGetDeviceStatusSucceed(data.getClients());
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        callback.onGetDeviceStatusFailed(errorCode, errorMsg);
    }
}
