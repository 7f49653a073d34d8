/*
 * Stores the device type ids fetched for one app id in RKDeviceCenter's supportDeviceTypeMap,
 * replacing any earlier list for that app. A failed fetch only logs and leaves the map as it was.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.device.callback.IGetSupportDeviceTypeCallback;

import java.util.List;

/**
 * Caches the device types an app supports.
 */
final class SupportDeviceTypeCallback implements IGetSupportDeviceTypeCallback {

    private final RKDeviceCenter center;
    private final String appId;

    SupportDeviceTypeCallback(RKDeviceCenter center, String appId) {
        this.center = center;
        this.appId = appId;
    }

    @Override
    public void onGetSupportDeviceTypeSucceed(List<String> deviceTypes) {
        // The entry is keyed by the appId given at construction, so each instance serves one app's
        // request.
        center.supportDeviceTypeMap.put(appId, deviceTypes);
    }

    @Override
    public void onGetSupportDeviceTypeFailed(String errorCode, String errorMsg) {
        Logger.e("getSupportDeviceType failed " + appId + ": " + errorCode + " " + errorMsg);
    }
}
