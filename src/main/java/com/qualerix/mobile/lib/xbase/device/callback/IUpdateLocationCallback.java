/*
 * Reports the outcome of a location update, passing an RKDeviceLocation on success or an error
 * code and message on failure.
 */
package com.qualerix.mobile.lib.xbase.device.callback;

import com.qualerix.mobile.lib.entity.bean.device.RKDeviceLocation;

public interface IUpdateLocationCallback {

    void onUpdateLocationSucceed(RKDeviceLocation location);

    void onUpdateLocationFailed(String errorCode, String errorMsg);
}
