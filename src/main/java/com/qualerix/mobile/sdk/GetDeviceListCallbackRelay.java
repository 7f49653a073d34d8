/*
 * Maps a device list from the library's IGetDeviceListCallback into SDKDevice objects for an
 * SDKGetDeviceListCallback. Each RKDevice is converted with SDKDevice.rkDeviceMappingToSDKDevice,
 * in list order. A failure forwards the error code and message unchanged.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDeviceListCallback;
import com.qualerix.mobile.sdk.bean.SDKDevice;
import com.qualerix.mobile.sdk.callback.SDKGetDeviceListCallback;

import java.util.ArrayList;
import java.util.List;

final class GetDeviceListCallbackRelay implements IGetDeviceListCallback {

    private SDKDeviceManager deviceManager;

    private SDKGetDeviceListCallback callback;

    GetDeviceListCallbackRelay(SDKDeviceManager deviceManager, SDKGetDeviceListCallback callback) {
        this.deviceManager = deviceManager;
        this.callback = callback;
    }

    @Override
    public final void onGetDeviceListSucceed(List<RKDevice> rkDeviceList) {
        // A null or empty device list is reported as onGetDeviceListSucceed(null), not as an empty
        // list.
        if (CollectionUtils.isEmpty(rkDeviceList)) {
            callback.onGetDeviceListSucceed(null);
            return;
        }

        List<SDKDevice> sdkDeviceList = new ArrayList<>();
        for (RKDevice rkDevice : rkDeviceList) {
            // The result has one entry per input device, in the same order, so three RKDevices
            // give three SDKDevices.
            sdkDeviceList.add(SDKDevice.rkDeviceMappingToSDKDevice(rkDevice));
        }

        callback.onGetDeviceListSucceed(sdkDeviceList);
    }

    @Override
    public final void onGetDeviceListFailed(String errCode, String errMsg) {
        callback.onGetDeviceListFailed(errCode, errMsg);
    }
}
