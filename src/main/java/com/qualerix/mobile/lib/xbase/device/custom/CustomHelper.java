/*
 * Reads and writes a speaker's night mode in the app server's custom-config namespace. Both calls
 * first resolve the device from RKDeviceCenter to get its device type id, and they fail at once
 * with MISS_ARGUMENT when the device isn't found. Replies arrive on the UI thread. The read
 * fetches all values of the namespace and pulls out the nightMode entry; the write sends that
 * entry as a one-item kvMap under the same key.
 */
package com.qualerix.mobile.lib.xbase.device.custom;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.device.NightModeBean;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.xbase.appserver.KVMapParamsUtils;
import com.qualerix.mobile.lib.xbase.channel.constants.Topic;
import com.qualerix.mobile.lib.xbase.device.DeviceConstant;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDeviceNightMode;
import com.qualerix.mobile.lib.xbase.device.callback.IUpdateCustomInfoCallback;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

/**
 * The speaker's custom settings stored on the app server (namespace "custom_config"), here its
 * night mode under the key "nightMode".
 */
public class CustomHelper {

    /**
     * This key holds a JSON string of NightModeBean.
     */
    static final String KEY_NIGHT_MODE = "nightMode";

    public void getNightMode(String deviceId, final IGetDeviceNightMode callback) {
        // An empty id skips the lookup. An id missing from RKDeviceCenter's cache is treated like
        // no id, because the request needs the device's type id.
        RKDevice device = TextUtils.isEmpty(deviceId) ? null : RKDeviceCenter.getInstance().getDevice(deviceId);
        if (device == null) {
            callback.onGetDeviceNightModeFailed(DeviceConstant.ErrorCode.MISS_ARGUMENT,
                    String.format(DeviceConstant.MISS_ARGUMENT_ERROR_MSG_TEMPLATE, "deviceId"));
            return;
        }
        HttpRequest.get()
                .url(RKEnvManager.app().getAPPServiceUrl() + "/v2/device/device_all_info")
                .param("deviceTypeId", device.getDevice_type_id())
                .param("deviceId", deviceId)
                .param("namespace", Topic.CUSTOM_CONFIG)
                .callbackOnUiThread()
                .build()
                .enqueue(String.class, new HttpCallback<String>() {
                    @Override
                    public void onSucceed(String response) {
                        // Parsing takes two steps: the nightMode field is read as a string, and
                        // that string is parsed as NightModeBean. For example,
                        // {"nightMode":"{...}"} yields a bean, while a reply without the key gives
                        // a null value.
                        String value = TextUtils.isEmpty(response) ? null : JSONHelper.getString(response, KEY_NIGHT_MODE);
                        NightModeBean bean = TextUtils.isEmpty(value) ? null : JSONHelper.fromJson(value, NightModeBean.class);
                        // An empty reply, an absent key and a value that parses to null all end
                        // here as ERROR_RESPONSE_INVALID.
                        if (bean == null) {
                            callback.onGetDeviceNightModeFailed("ERROR_RESPONSE_INVALID", "No night mode is set.");
                            return;
                        }
                        callback.onGetDeviceNightModeSucceed(bean);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        callback.onGetDeviceNightModeFailed(errorCode, errorMsg);
                    }
                });
    }

    public void updateNightMode(String deviceId, NightModeBean nightMode, final IUpdateCustomInfoCallback callback) {
        RKDevice device = TextUtils.isEmpty(deviceId) ? null : RKDeviceCenter.getInstance().getDevice(deviceId);
        // When both are missing, the message names deviceId, because the device is checked first.
        if (device == null || nightMode == null) {
            callback.onUpdateFailed(DeviceConstant.ErrorCode.MISS_ARGUMENT,
                    String.format(DeviceConstant.MISS_ARGUMENT_ERROR_MSG_TEMPLATE, device == null ? "deviceId" : "nightMode"));
            return;
        }
        // The bean is serialized to JSON and sent as the single string entry of kvMap, the same
        // shape the read path parses.
        String kvMap = KVMapParamsUtils.buildKvMap().addStringParams(KEY_NIGHT_MODE, JSONHelper.toJson(nightMode)).build();
        HttpRequest.post()
                .url(RKEnvManager.app().getAPPServiceUrl() + "/v2/device/save_device_info")
                .param("deviceTypeId", device.getDevice_type_id())
                .param("deviceId", deviceId)
                .param("namespace", Topic.CUSTOM_CONFIG)
                .param("kvMap", kvMap)
                .callbackOnUiThread()
                .build()
                .enqueue(String.class, new HttpCallback<String>() {
                    @Override
                    public void onSucceed(String response) {
                        Logger.d("updateNightMode succeed");
                        // Any transport success counts as success; the reply body is not checked.
                        callback.onUpdateSucceed();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        callback.onUpdateFailed(errorCode, errorMsg);
                    }
                });
    }
}
