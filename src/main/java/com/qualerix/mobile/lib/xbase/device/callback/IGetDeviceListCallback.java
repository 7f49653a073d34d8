/*
 * Delivers devices as a list of RKDevice on success, or an error code and message on failure.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

import com.qualerix.mobile.lib.entity.bean.device.RKDevice;

import java.util.List;

public interface IGetDeviceListCallback {

    void onGetDeviceListSucceed(List<RKDevice> rkDeviceList);

    void onGetDeviceListFailed(String errorCode, String errorMsg);
}
