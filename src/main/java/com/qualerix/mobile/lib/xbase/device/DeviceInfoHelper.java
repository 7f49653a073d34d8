/*
 * Sends commands and settings changes for a user's devices. Channel commands (reset, volume,
 * version query, battery, system upgrade) are published through ChannelCenter to a target device
 * id with a topic. Unbind, nickname and location changes are first validated, and the device is
 * looked up in RKDeviceCenter; then each is sent as an HTTP request whose result arrives on the UI
 * thread through a callback object for that operation. Two package-private static methods write a
 * new location or nickname straight into the cached RKDevice.
 */
package com.qualerix.mobile.lib.xbase.device;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelPublishBean;
import com.qualerix.mobile.lib.entity.bean.channel.ForwardMessage;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.entity.bean.device.RKDeviceLocation;
import com.qualerix.mobile.lib.entity.bean.device.VolumeBean;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.appserver.KVMapParamsUtils;
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter;
import com.qualerix.mobile.lib.xbase.channel.IChannelPublishCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IUnbindDeviceCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IUpdateLocationCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IUpdateNickNameCallback;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

public class DeviceInfoHelper {

    /**
     * JSON content carried by the forward message in startSystemUpdate.
     */
    private static final String INTENT_SYSTEM_UPGRADE = "{\"intent\":\"start_sys_upgrade\"}";

    // 重置设备
    public void resetDevice(String deviceId, IChannelPublishCallback callback) {
        // An empty id is reported through onFailed when a callback is given. Otherwise the result
        // of the publish is left to ChannelCenter and the callback.
        if (TextUtils.isEmpty(deviceId)) {
            Logger.e("resetDevice deviceId is null ");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }

        ChannelPublishBean publishBean = ChannelPublishBean.builder()
                .to(deviceId)
                .topic("reset_settings")
                .build();
        ChannelCenter.getInstance().publish(publishBean, callback);
    }

    public void unbindDevice(String deviceId, @NonNull IUnbindDeviceCallback callback) {

        // The callback is required, and every failure is reported through it synchronously. An
        // empty id is reported with the argument name "rokiId", and an unknown device with
        // "device".
        if (TextUtils.isEmpty(deviceId)) {

            Logger.e("given deviceId is invalid");
            callback.onUnbindDeviceFailed(DeviceConstant.ErrorCode.MISS_ARGUMENT, String.format(DeviceConstant.MISS_ARGUMENT_ERROR_MSG_TEMPLATE, "rokiId"));
            return;
        }

        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        if (device == null) {
            Logger.e("unbindDevice device is not found: " + deviceId);
            callback.onUnbindDeviceFailed(DeviceConstant.ErrorCode.MISS_ARGUMENT, String.format(DeviceConstant.MISS_ARGUMENT_ERROR_MSG_TEMPLATE, "device"));
            return;
        }

        // Unbind is a GET with deviceTypeId and deviceId as query parameters. The raw String
        // response goes to DeviceUnbindResponseCallback together with the device id.
        HttpRequest.get()
                .url(RKEnvManager.app().getAPPServiceUrl() + "/v2/device/unbind")
                .param("deviceTypeId", device.getDevice_type_id())
                .param("deviceId", deviceId)
                .callbackOnUiThread()
                .build()
                .enqueue(String.class, new DeviceUnbindResponseCallback(this, deviceId, callback));
    }

    /**
     * 绑定的设备更新名称, 通过服务更新
     */
    public void updateNick(@NonNull final String deviceId,
                           @NonNull final String nickName,
                           @NonNull final IUpdateNickNameCallback callback) {

        // Logged before validation, so empty arguments also appear in this log line.
        Logger.i("updateNick is called deviceId=" + deviceId + " nickName=" + nickName);

        if (TextUtils.isEmpty(deviceId)) {
            Logger.e("given deviceId is invalid");
            callback.onUpdateNickNameFailed(DeviceConstant.ErrorCode.MISS_ARGUMENT, String.format(DeviceConstant.MISS_ARGUMENT_ERROR_MSG_TEMPLATE, "rokiId"));
            return;
        }

        if (TextUtils.isEmpty(nickName)) {
            Logger.i("updateNick nickName is empty");
            callback.onUpdateNickNameFailed(DeviceConstant.ErrorCode.MISS_ARGUMENT, String.format(DeviceConstant.MISS_ARGUMENT_ERROR_MSG_TEMPLATE, "nick"));
            return;
        }

        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        if (device == null) {
            Logger.e("updateNick device is not found: " + deviceId);
            callback.onUpdateNickNameFailed(DeviceConstant.ErrorCode.MISS_ARGUMENT, String.format(DeviceConstant.MISS_ARGUMENT_ERROR_MSG_TEMPLATE, "device"));
            return;
        }

        // The three fields are built into one JSON string and sent as the request body.
        String jsonString = KVMapParamsUtils.buildKvMap()
                .addStringParams("deviceTypeId", device.getDevice_type_id())
                .addStringParams("deviceId", deviceId)
                .addStringParams("nick", nickName)
                .build();

        HttpRequest.post()
                .url(RKEnvManager.app().getAPPServiceUrl() + "/v2.1/device/set_nick")
                .jsonStr(jsonString)
                .callbackOnUiThread()
                .build()
                .enqueue(String.class, new NickResponseCallback(this, deviceId, nickName, callback));

    }

    /**
     * 绑定的设备更新位置, 通过服务更新
     */

    public void updateLocation(@NonNull final String deviceId,
                               @NonNull final RKDeviceLocation location,
                               @NonNull final IUpdateLocationCallback callback) {

        if (TextUtils.isEmpty(deviceId)) {
            Logger.e("given deviceId is invalid");
            callback.onUpdateLocationFailed(DeviceConstant.ErrorCode.MISS_ARGUMENT, String.format(DeviceConstant.MISS_ARGUMENT_ERROR_MSG_TEMPLATE, "rokiId"));
            return;
        }

        // The @NonNull annotation is not enforced at runtime, so a null location still has to be
        // rejected here.
        if (location == null) {
            Logger.i("updateLocationSync deviceId or location is empty");
            callback.onUpdateLocationFailed(DeviceConstant.ErrorCode.MISS_ARGUMENT, String.format(DeviceConstant.MISS_ARGUMENT_ERROR_MSG_TEMPLATE, "locationJSON"));
            return;
        }

        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        if (device == null) {
            Logger.e("updateLocation device is not found: " + deviceId);
            callback.onUpdateLocationFailed(DeviceConstant.ErrorCode.MISS_ARGUMENT, String.format(DeviceConstant.MISS_ARGUMENT_ERROR_MSG_TEMPLATE, "device"));
            return;
        }

        // The seven address fields are added as they are. Longitude and latitude are added only
        // when they are non-empty.
        KVMapParamsUtils.kvMapBuilder locationParams = KVMapParamsUtils.buildKvMap()
                .addStringParams("country", location.getCountry())
                .addStringParams("province", location.getProvince())
                .addStringParams("city", location.getCity())
                .addStringParams("route", location.getRoute())
                .addStringParams("street", location.getStreet())
                .addStringParams("postalCode", location.getPostalCode())
                .addStringParams("district", location.getDistrict());

        if (!TextUtils.isEmpty(location.getLongitude())) {
            locationParams.addStringParams("longitude", location.getLongitude());
        }

        if (!TextUtils.isEmpty(location.getLatitude())) {
            locationParams.addStringParams("latitude", location.getLatitude());
        }

        // The location map is built to a string first and nested as the string value of
        // locationJson inside the outer body.
        String jsonString = KVMapParamsUtils.buildKvMap()
                .addStringParams("deviceId", deviceId)
                .addStringParams("deviceTypeId", device.getDevice_type_id())
                .addStringParams("locationJson", locationParams.build())
                .build();

        HttpRequest.post()
                .url(RKEnvManager.app().getAPPServiceUrl() + "/v2/location/update_location")
                .jsonStr(jsonString)
                .callbackOnUiThread()
                .build()
                .enqueue(String.class, new LocationResponseCallback(this, callback, location, deviceId));
    }

    /**
     * 获取当前设备的音量
     */
    public void getVolume() {
        // Targets the current device, and does nothing when there is none. The publish has no
        // callback, so no result comes back to the caller.
        String deviceId = RKDeviceCenter.getInstance().getCurrentDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            Logger.e("getVolume deviceId is empty");
            return;
        }

        ChannelPublishBean publishBean = ChannelPublishBean.builder()
                .to(RKDeviceCenter.getInstance().getCurrentDeviceId())
                .topic("get_volume")
                .build();
        ChannelCenter.getInstance().publish(publishBean, null);
    }

    /**
     * 改变当前设备的音量
     *
     * @param volume 音量
     */
    public void changeVolume(int volume) {

        // The volume is stored in the music field without any range check here. The target id is
        // read again through getCurrentDevice().
        String deviceId = RKDeviceCenter.getInstance().getCurrentDeviceId();

        if (TextUtils.isEmpty(deviceId)) {
            Logger.w("changeVolumn deviceId is empty");
            return;
        }

        VolumeBean volumeBean = new VolumeBean();
        volumeBean.setMusic(volume);
        ChannelPublishBean publishBean = ChannelPublishBean.builder()
                .to(RKDeviceCenter.getInstance().getCurrentDevice().getId())
                .topic("set_volume")
                .text(JSONHelper.toJson(volumeBean))
                .build();
        ChannelCenter.getInstance().publish(publishBean, null);
    }

    /**
     * 发送MQTT指令获取设备系统升级信息
     */
    public void getVersionInfo(String deviceId, IChannelPublishCallback callback) {
        // Publishes the sys_update_available topic. An empty id fails through the callback when
        // one is given.
        if (TextUtils.isEmpty(deviceId)) {
            Logger.i("getVersionInfo deviceId is empty");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }

        ChannelPublishBean publishBean = ChannelPublishBean.builder()
                .to(deviceId)
                .topic("sys_update_available")
                .build();
        ChannelCenter.getInstance().publish(publishBean, callback);
    }

    /**
     * 通过转发消息启动设备系统升级
     */
    public void startSystemUpdate(String deviceId, IChannelPublishCallback callback) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger.i("startSystemUpdate deviceId is empty");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }

        // Sent from the current user id, with the same value used for both domain and appId. The
        // message is published to the device on the "forward" topic.
        ForwardMessage forwardMessage = ForwardMessage.builder()
                .from(RKAccountCenter.getInstance().getUserId())
                .to(deviceId)
                .domain("com.qualerix.system.upgrade")
                .content(INTENT_SYSTEM_UPGRADE)
                .appId("com.qualerix.system.upgrade")
                .build();

        ChannelCenter.getInstance().publish(deviceId, "forward", forwardMessage, callback);
    }

    /**
     * 通过MQTT指令获取设备电量
     */
    public void getBattery(String deviceId) {

        String currentDeviceId = deviceId;

        // A logged-in user id is checked before the device id. Either one missing ends the call
        // with only a log line.
        if (TextUtils.isEmpty(RKAccountCenter.getInstance().getUserId())) {
            Logger.e("getBattery userId  is null");
            return;
        }

        if (TextUtils.isEmpty(currentDeviceId)) {
            Logger.e("getBattery deviceId is null ");
            return;
        }

        ChannelPublishBean publishBean = ChannelPublishBean.builder()
                .to(currentDeviceId)
                .topic("get_battery")
                .build();

        ChannelCenter.getInstance().publish(publishBean, null);
    }

    /**
     * 更新缓存中设备的位置信息
     */
    static void updateLocationForCacheDevice(String deviceId, RKDeviceLocation location) {

        // An empty id or a null location is logged and ignored.
        if (TextUtils.isEmpty(deviceId) || location == null) {
            Logger.w("updateLocationForCacheDevice deviceId or location is empty do nothing");
            return;
        }

        // Reads from the cache through getCachedDevice and changes that RKDevice object in place.
        RKDevice cachedDevice = RKDeviceCenter.getInstance().getCachedDevice(deviceId);
        if (cachedDevice == null) {
            Logger.w("Can't find the device by the deviceId: " + deviceId);
            return;
        }

        Logger.d("location has been updated for device: " + deviceId);
        cachedDevice.setLocation(location);
    }

    /**
     * 更新缓存中设备的昵称
     */
    static void updateNickNameForCacheDevice(String deviceId, String nickName) {

        // Unlike the location update, neither argument is checked. The log line runs before
        // setNick, so it records the previous nickname.
        RKDevice cachedDevice = RKDeviceCenter.getInstance().getCachedDevice(deviceId);
        if (cachedDevice == null) {
            Logger.w("Can't find the device by the deviceId: " + deviceId);
            return;
        }
        Logger.d("basic info has been updated for device: " + deviceId + " nickName=" + cachedDevice.getNick());
        cachedDevice.setNick(nickName);

    }
}
