/*
 * Handles the reply of saving custom accents. The whole list given at construction is serialized
 * to JSON into the cached device's ttsList, replacing what was there, before the caller is told of
 * success.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.entity.bean.device.Accent;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.xbase.device.callback.ISaveCustomAccentCallback;

import java.util.List;

/**
 * Reply of saving the device's voice settings: the cached device takes the saved value.
 */
final class SaveCustomAccentsCallback implements HttpCallback<String> {

    private final String deviceId;
    private final List<Accent> value;
    private final ISaveCustomAccentCallback callback;

    SaveCustomAccentsCallback(String deviceId, List<Accent> value, ISaveCustomAccentCallback callback) {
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
        callback.onSaveCustomAccentSucceed();
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // On failure the cached list stays as it was.
        callback.onSaveCustomAccentFailed(errorCode, errorMsg);
    }
}
