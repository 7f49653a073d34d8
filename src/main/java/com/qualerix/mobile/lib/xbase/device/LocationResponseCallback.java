/*
 * Handles a location update reply. The body is ignored; on success the location sent is written
 * into the cached device and echoed to the caller.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.entity.bean.device.RKDeviceLocation;
import com.qualerix.mobile.lib.xbase.device.callback.IUpdateLocationCallback;

/** Reply of a location update: the cached device takes the new location. */
final class LocationResponseCallback implements HttpCallback<String> {

    private final DeviceInfoHelper helper;
    private final IUpdateLocationCallback callback;
    private final RKDeviceLocation location;
    private final String deviceId;

    LocationResponseCallback(DeviceInfoHelper helper, IUpdateLocationCallback callback, RKDeviceLocation location,
                             String deviceId) {
        this.helper = helper;
        this.callback = callback;
        this.location = location;
        this.deviceId = deviceId;
    }

    @Override
    public void onSucceed(String data) {
        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        // Devices missing from the cache are skipped, and success is reported either way.
        if (device != null) {
            device.setLocation(location);
        }
        callback.onUpdateLocationSucceed(location);
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // On failure the cached location stays as it was.
        callback.onUpdateLocationFailed(errorCode, errorMsg);
    }
}
