/*
 * Delivers a device location as an RKDeviceLocation on success, or an error code and message on
 * failure.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

import com.qualerix.mobile.lib.entity.bean.device.RKDeviceLocation;

public interface IGetLocationCallback {

    void onGetLocationSucceed(RKDeviceLocation location);

    void onGetLocationFailed(String errorCode, String errorMsg);
}
