/*
 * Builds and posts the wakeup HTTP gateway requests (delete a sound, save a sound, set action and
 * type) and publishes wakeup changes over the channel. Each request is serialized with
 * HttpGWRequest, logged, and enqueued with its callbacks asked to run on the UI thread. The reply
 * is decoded into the class passed to enqueue and handed to a package callback built around the
 * caller's one. The class holds no fields, and notifyWakeupChange is static so cache code can call
 * it without an instance.
 */
package com.qualerix.mobile.lib.xbase.device.usercustom;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.request.PostRequest;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelPublishBean;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.entity.bean.device.customv2.CustomConfigBaseResponseV2;
import com.qualerix.mobile.lib.entity.bean.device.customv2.NotifyWakeupV2Bean;
import com.qualerix.mobile.lib.entity.bean.device.customv2.SaveWakeupInfoResponseV2;
import com.qualerix.mobile.lib.entity.bean.device.customv2.WakeUpSoundBeanV2;
import com.qualerix.mobile.lib.entity.bean.device.customv2.WakeupSoundEffects;
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.device.callback.IOperationUserCustomCallBack;
import com.qualerix.mobile.lib.xbase.device.callback.ISaveWakeUpInfoCallBack;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWConstants;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWRequest;

import java.util.HashMap;
import java.util.Map;

final class WakeupApi {

    public final void deleteWakeup(String wakeupId, IOperationUserCustomCallBack callback) {
        // Only the wakeup id is sent; the request names no device.
        String jsonStr = HttpGWRequest.newBuilder()
                .addParam("wakeupId", wakeupId)
                .build().toJson();
        Logger.d("delUserWakeupConfig called requestJson =" + jsonStr);

        ((PostRequest) HttpRequest.post()
                .url(HttpGWConstants.Api.DEL_WAKE_UP_CONFIG))
                .jsonStr(jsonStr)
                .callbackOnUiThread()
                .build()
                .enqueue(CustomConfigBaseResponseV2.class, new DelWakeupConfigCallback(this, callback));
    }

    public final void saveWakeupInfo(final String deviceId, final WakeUpSoundBeanV2 wakeupSound, final ISaveWakeUpInfoCallBack callBack) {
        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        // An unknown device or a null sound returns before any request, and the callback is never
        // invoked.
        if (device == null || wakeupSound == null) {
            return;
        }
        final RKDevice finalDevice = device;
        String jsonStr = HttpGWRequest.newBuilder()
                .addParam("deviceTypeId", finalDevice.getDevice_type_id())
                .addParam("deviceId", deviceId)
                .addParam("wakeupInfo", wakeupSound)
                .build().toJson();
        Logger.d("saveUserWakeupInfo called requestJson =" + jsonStr);

        ((PostRequest) HttpRequest.post()
                .url(HttpGWConstants.Api.SAVE_USER_WAKEUP_INFO))
                .jsonStr(jsonStr)
                .callbackOnUiThread()
                .build()
                .enqueue(SaveWakeupInfoResponseV2.class, new SaveWakeupInfoCallback(this, callBack));
    }

    /**
     * The device is looked up only for its type id; if there is no such device, the method returns
     * without calling back.
     */
    public final void setActionAndType(final String deviceId, final String action, final String type, final IOperationUserCustomCallBack callback) {
        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        if (device == null) {
            return;
        }
        Map<String, String> value = new HashMap<>();
        // Null or empty strings are left out of the map; if both are empty, the map is serialized
        // with no entries.
        if (!TextUtils.isEmpty(action)) {
            value.put("action", action);
        }
        if (!TextUtils.isEmpty(type)) {
            value.put("type", type);
        }
        // The map becomes a JSON string first and is then added as a single string parameter, so
        // the setting travels as text nested inside the request. For example, action "close" and
        // type "1" give a value string holding both keys, in no fixed order since the map is a
        // HashMap.
        String valueStr = JSONHelper.toJson(value);
        final RKDevice finalDevice = device;
        // The request's own type parameter is the fixed string "wakeupSoundEffects", which is
        // separate from the wakeup type carried inside value.
        String jsonStr = HttpGWRequest.newBuilder()
                .addParam("deviceTypeId", finalDevice.getDevice_type_id())
                .addParam("deviceId", deviceId)
                .addParam("type", "wakeupSoundEffects")
                .addParam("value", valueStr)
                .build().toJson();
        Logger.d("setWakeupActionAndType called requestJson =" + jsonStr);

        ((PostRequest) HttpRequest.post()
                .url(HttpGWConstants.Api.SET_USER_CUSTOM_CONFIG))
                .jsonStr(jsonStr)
                .callbackOnUiThread()
                .build()
                .enqueue(CustomConfigBaseResponseV2.class, new WakeupActionCallback(this, callback));
    }

    public static void notifyWakeupChange(final String deviceId, final WakeupSoundEffects wakeup) {
        // A null wakeup publishes nothing.
        if (wakeup == null) {
            return;
        }
        // The message is an object with a single "wakeup" key holding action, type and sound list,
        // all read from the given object at call time.
        Map<String, Object> valueMap = new HashMap<>();
        NotifyWakeupV2Bean value = NotifyWakeupV2Bean.builder()
                .action(wakeup.getAction())
                .type(wakeup.getType())
                .value(wakeup.getValue())
                .build();
        valueMap.put("wakeup", value);
        String notifyStr = JSONHelper.toJson(valueMap);
        Logger.d("notifyWakeupInfoChange notifyStr=" + notifyStr + " deviceId=" + deviceId);
        ChannelPublishBean bean = ChannelPublishBean.builder()
                .deviceId(deviceId)
                .content(notifyStr)
                .topic("custom_config_v2")
                .build();
        // The publish uses a null callback, so its outcome is not reported back to anyone.
        ChannelCenter.getInstance().publish(bean, null);
    }
}
