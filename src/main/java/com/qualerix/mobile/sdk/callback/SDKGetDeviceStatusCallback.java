/*
 * Receives device status results as a list of ClientInfo entries, or a failure code and message
 * when the request does not succeed.
 */
package com.qualerix.mobile.sdk.callback;

import com.qualerix.mobile.lib.xbase.device.ClientInfo;

import java.util.List;

public interface SDKGetDeviceStatusCallback {
    void onGetDeviceStatusSucceed(List<ClientInfo> deviceStatusList);

    void onGetDeviceStatusFailed(String code, String message);
}
