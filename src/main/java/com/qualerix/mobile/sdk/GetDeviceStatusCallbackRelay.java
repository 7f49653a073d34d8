/*
 * Passes device status results from IGetDeviceStatusCallback to an SDKGetDeviceStatusCallback.
 * Success hands over the ClientInfo list, and failure hands over the error code and message.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.xbase.device.ClientInfo;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDeviceStatusCallback;
import com.qualerix.mobile.sdk.callback.SDKGetDeviceStatusCallback;

import java.util.List;

final class GetDeviceStatusCallbackRelay implements IGetDeviceStatusCallback {

    private SDKDeviceManager deviceManager;

    private SDKGetDeviceStatusCallback callback;

    GetDeviceStatusCallbackRelay(SDKDeviceManager deviceManager, SDKGetDeviceStatusCallback callback) {
        this.deviceManager = deviceManager;
        this.callback = callback;
    }

    @Override
    public final void onGetDeviceStatusSucceed(List<ClientInfo> clientInfoList) {
        // The same list reference is passed on, with no conversion and no null or empty handling,
        // unlike the device-list relay.
        callback.onGetDeviceStatusSucceed(clientInfoList);
    }

    @Override
    public final void onGetDeviceStatusFailed(String errCode, String errMsg) {
        callback.onGetDeviceStatusFailed(errCode, errMsg);
    }
}
