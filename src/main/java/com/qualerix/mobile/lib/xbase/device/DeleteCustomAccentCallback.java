/*
 * Handles the reply of deleting a custom accent. On success the accent list given at construction
 * is serialized to JSON and replaces the cached device's whole ttsList, then the caller is told.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.entity.bean.device.Accent;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.xbase.device.callback.IDeleteCustomAccentCallback;

import java.util.List;

/**
 * Reply of saving the device's voice settings: the cached device takes the saved value.
 */
final class DeleteCustomAccentCallback implements HttpCallback<String> {

    private final String deviceId;
    private final List<Accent> value;
    private final IDeleteCustomAccentCallback callback;

    DeleteCustomAccentCallback(String deviceId, List<Accent> value, IDeleteCustomAccentCallback callback) {
        this.deviceId = deviceId;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public void onSucceed(String data) {
        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        // A device missing from the cache is skipped, and success is reported either way.
        if (device != null) {
            device.setTtsList(JSONHelper.toJson(value));
        }
        callback.onDeleteCustomAccentSucceed();
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // On failure the cache stays as it was.
        callback.onDeleteCustomAccentFailed(errorCode, errorMsg);
    }
}
