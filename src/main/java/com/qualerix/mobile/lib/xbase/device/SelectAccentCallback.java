/*
 * Handles the reply of saving a device's voice setting. On success it looks the device up in
 * RKDeviceCenter by id, stores the chosen Accent serialized to JSON as its tts value, and then
 * tells the caller. On failure it only forwards the code and message.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.entity.bean.device.Accent;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.xbase.device.callback.ISelectAccentCallback;

import java.util.List;

/**
 * Reply of saving the device's voice settings: the cached device takes the saved value.
 */
final class SelectAccentCallback implements HttpCallback<String> {

    private final String deviceId;
    private final Accent value;
    private final ISelectAccentCallback callback;

    SelectAccentCallback(String deviceId, Accent value, ISelectAccentCallback callback) {
        this.deviceId = deviceId;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public void onSucceed(String data) {
        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        // The device may have left the cache after the request was sent. The caller is then still
        // told of success; only the cached copy stays unchanged.
        if (device != null) {
            device.setTts(JSONHelper.toJson(value));
        }
        callback.onCSelectAccentSucceed();
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        callback.onSelectAccentFailed(errorCode, errorMsg);
    }
}
