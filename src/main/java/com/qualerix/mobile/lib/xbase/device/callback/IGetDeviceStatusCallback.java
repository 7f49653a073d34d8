/*
 * Delivers device status as a list of ClientInfo on success, or an error code and message on
 * failure.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

import com.qualerix.mobile.lib.xbase.device.ClientInfo;

import java.util.List;

public interface IGetDeviceStatusCallback {

    void onGetDeviceStatusSucceed(List<ClientInfo> clientInfo);

    void onGetDeviceStatusFailed(String errorCode, String errorMsg);

}
