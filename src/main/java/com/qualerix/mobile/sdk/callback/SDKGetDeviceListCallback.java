/*
 * Receives the outcome of a device list request: either the list of devices, or a failure code
 * with its message.
 */
package com.qualerix.mobile.sdk.callback;

import com.qualerix.mobile.sdk.bean.SDKDevice;

import java.util.List;

public interface SDKGetDeviceListCallback {
    void onGetDeviceListSucceed(List<SDKDevice> deviceList);

    void onGetDeviceListFailed(String code, String message);
}
