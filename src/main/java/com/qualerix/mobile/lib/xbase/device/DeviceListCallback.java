/*
 * Handles the device list reply. The device center's cached list is replaced with the received
 * one, then the caller, if any, gets the same list. Errors are logged and forwarded.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDeviceListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the device list: the cached list is replaced, then the caller gets the list.
 */
final class DeviceListCallback implements HttpCallback<List<RKDevice>> {

    private final RKDeviceCenter center;
    private final IGetDeviceListCallback callback;

    DeviceListCallback(RKDeviceCenter center, IGetDeviceListCallback callback) {
        this.center = center;
        this.callback = callback;
    }

    @Override
    public void onSucceed(List<RKDevice> data) {
        // A null body becomes an empty list, so the cache is emptied rather than left stale and
        // callers never get null.
        List<RKDevice> list = data == null ? new ArrayList<RKDevice>() : data;
        Logger.d("getDeviceList success, size: " + list.size());
        center.updateCachedDeviceList(list);
        // A null callback is allowed, since DeviceListRefreshTask passes none.
        if (callback != null) {
            callback.onGetDeviceListSucceed(list);
        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // On failure the cached list stays unchanged.
        Logger.e("getDeviceList failed: " + errorCode + " " + errorMsg);
        if (callback != null) {
            callback.onGetDeviceListFailed(errorCode, errorMsg);
        }
    }
}
