/*
 * Handles an unbind reply. The response text is ignored; only success or failure matters.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.event.device.EventUnbind;
import com.qualerix.mobile.lib.xbase.device.callback.IUnbindDeviceCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Reply of an unbind: the device leaves the cached list and an EventUnbind is posted.
 */
final class DeviceUnbindResponseCallback implements HttpCallback<String> {

    private final DeviceInfoHelper helper;
    private final String deviceId;
    private final IUnbindDeviceCallback callback;

    DeviceUnbindResponseCallback(DeviceInfoHelper helper, String deviceId, IUnbindDeviceCallback callback) {
        this.helper = helper;
        this.deviceId = deviceId;
        this.callback = callback;
    }

    @Override
    public void onSucceed(String data) {
        Logger.i("unbind device succeed: " + deviceId);
        // The device leaves the cache before EventUnbind is posted and before the caller is told,
        // so both see a list without it.
        RKDeviceCenter.getInstance().removeDeviceFromCachedDeviceList(deviceId);
        EventBus.getDefault().post(new EventUnbind(deviceId));
        callback.onUnbindDeviceSucceed();
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // On failure the cache keeps the device and no event is posted.
        callback.onUnbindDeviceFailed(errorCode, errorMsg);
    }
}
