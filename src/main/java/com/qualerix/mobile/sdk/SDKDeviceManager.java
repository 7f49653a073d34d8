/*
 * Exposes device operations to SDK callers. Each call goes to the device, channel or custom-info
 * centers or to an HTTP endpoint, and most calls are also reported to SDKUTCenter. Pinging is the
 * one stateful path: pingDevice stores the caller's callback and a 20-second timeout future in two
 * maps keyed by device id, then sends the ping. The EventBus handlers for pong, status and error
 * events look that id up, cancel its timeout, answer the stored callback once and remove both
 * entries. The service-info calls check their arguments in a fixed order and fail early with
 * ERROR_PARAM_INVALID before they build a request from the locally known device's type id.
 */
package com.qualerix.mobile.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.request.GetRequest;
import com.qualerix.mobile.lib.base.http.request.PostRequest;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelDeviceBean;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelPublishBean;
import com.qualerix.mobile.lib.entity.bean.device.NightModeBean;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.entity.bean.device.RKDeviceLocation;
import com.qualerix.mobile.lib.entity.bean.device.VolumeBean;
import com.qualerix.mobile.lib.entity.event.channel.EventDevicePong;
import com.qualerix.mobile.lib.entity.event.device.EventDeviceStatus;
import com.qualerix.mobile.lib.entity.event.device.EventErrorCode;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter;
import com.qualerix.mobile.lib.xbase.channel.IChannelPublishCallback;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDeviceNightMode;
import com.qualerix.mobile.lib.xbase.device.callback.IPingDeviceCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IUnbindDeviceCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IUpdateCustomInfoCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IUpdateLocationCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IUpdateNickNameCallback;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.sdk.bean.SDKDevice;
import com.qualerix.mobile.sdk.callback.SDKGetDeviceListCallback;
import com.qualerix.mobile.sdk.callback.SDKGetDeviceStatusCallback;
import com.qualerix.mobile.sdk.callback.SDKServiceInfoCallback;
import com.qualerix.mobile.sdk.ut.SDKUTCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备管理
 */
public final class SDKDeviceManager {

    /**
     * Ping timeout in seconds. startTimeoutTask passes it with TimeUnit.SECONDS, so a ping with no
     * answer is handed to PingDeviceTimeoutTask after 20 seconds.
     */
    private static final int TIMEOUT = 20;

    /**
     * Static, so the prefix set through setInitDeviceNickPrefix is shared by every instance; it
     * stays empty until it is set.
     */
    public static String initDeviceNickPrefix = "";

    /**
     * Callbacks waiting for a ping answer, keyed by device id. The handlers in this class remove
     * an entry right after calling it, so they answer each callback at most once.
     */
    Map<String, IPingDeviceCallback> pingCallbackMap;
    /**
     * Timeout futures of pending pings, keyed by the same device id as pingCallbackMap;
     * changeDeviceStatus and onPingDeviceErrorEvent remove them.
     */
    Map<String, Future> futureMap;

    private SDKDeviceBluetoothHelper bluetoothHelper;

    SDKDeviceManager() {
        pingCallbackMap = new HashMap<>();
        futureMap = new HashMap<>();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bluetoothHelper = new SDKDeviceBluetoothHelper();
    }

    /**
     * Returns the helper made in the constructor and creates a new one only if the field has
     * become null.
     */
    public final SDKDeviceBluetoothHelper bluetooth() {
        if (bluetoothHelper == null) {
            bluetoothHelper = new SDKDeviceBluetoothHelper();
        }

        return bluetoothHelper;
    }

    /**
     * 通过 {@link SDKGetDeviceListCallback} 获取设备列表
     *
     * @param callback 回调
     */
    public final void getDeviceList(@NonNull final SDKGetDeviceListCallback callback) {
        // The relay holds both this manager and the caller's callback, and the result reaches the
        // caller through it. The usage report is sent right after the request is issued, without
        // waiting for the result.
        RKDeviceCenter.getInstance().getDeviceList(new GetDeviceListCallbackRelay(this, callback));
        // 统计上报
        SDKUTCenter.deviceList();
    }

    /**
     * 获取设备的地址信息
     *
     * @param deviceId 设备 Id
     */
    public final RKDeviceLocation getLocation(@NonNull final String deviceId) {
        // The report is made before the lookup, so it is counted even when the device is unknown.
        SDKUTCenter.deviceLocation(deviceId);
        // Returns null if the device id is not known to RKDeviceCenter.
        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        return device == null ? null : device.getLocation();
    }

    /**
     * 更新设备的地址信息
     */
    public final void updateLocation(@NonNull final String deviceId, @NonNull RKDeviceLocation location,
                                     @NonNull IUpdateLocationCallback callBack) {
        // Unlike most calls here, a location update makes no usage report.
        RKDeviceCenter.deviceInfo().updateLocation(deviceId, location, callBack);
    }

    /**
     * 更新设备别名
     *
     * @param deviceId  设备 Id
     * @param newNick   新别名
     * @param callBack  更新别名回调
     */
    public final void updateNick(@NonNull final String deviceId, @NonNull String newNick,
                                 @NonNull IUpdateNickNameCallback callBack) {
        // The report follows the update request whether or not the update succeeds.
        RKDeviceCenter.deviceInfo().updateNick(deviceId, newNick, callBack);
        // 统计上报
        SDKUTCenter.deviceUpdateNick(deviceId);
    }

    /**
     * 设置设备初始昵称前缀
     */
    public final void setInitDeviceNickPrefix(@NonNull String nickPrefix) {
        Logger.d("SDKDeviceManager setDefaultDeviceNickPrefix nickPrefix = " + nickPrefix);
        // Only stores the value; nothing is checked or sent to a device.
        initDeviceNickPrefix = nickPrefix;
    }

    /**
     * 获取版本信息
     */
    public final void getVersionInfo(@NonNull final String deviceId, final IChannelPublishCallback callback) {
        // 统计上报
        SDKUTCenter.deviceVersion(deviceId);
        RKDeviceCenter.deviceInfo().getVersionInfo(deviceId, callback);
    }

    /**
     * 启动系统升级
     */
    public final void startSystemUpdate(@NonNull final String deviceId, final IChannelPublishCallback callback) {
        // 统计上报
        SDKUTCenter.deviceUpdate(deviceId);
        RKDeviceCenter.deviceInfo().startSystemUpdate(deviceId, callback);
    }

    /**
     * 解绑设备
     *
     * @param deviceId 解绑设备 Id
     * @param callback 解绑设备回调
     */
    public final void unbindDevice(@NonNull final String deviceId, @NonNull IUnbindDeviceCallback callback) {
        SDKUTCenter.deviceUnbind(deviceId);
        // The report is sent before the unbind request, so unbinds that fail are counted too.
        RKDeviceCenter.deviceInfo().unbindDevice(deviceId, callback);
    }

    /**
     * 设置当前设备
     */
    public final void setCurrentDevice(@NonNull SDKDevice sdkDevice) {
        // The SDK object is converted to the RKDevice form that RKDeviceCenter stores;
        // getCurrentDevice and getDevice convert it back the other way.
        RKDeviceCenter.getInstance().setCurrentDevice(SDKDevice.sdkDeviceMappingToRKDevice(sdkDevice));
    }

    /**
     * 获取当前设备
     */
    public final SDKDevice getCurrentDevice() {
        return SDKDevice.rkDeviceMappingToSDKDevice(RKDeviceCenter.getInstance().getCurrentDevice());
    }

    /**
     * 获取设备
     */
    public final SDKDevice getDevice(@NonNull String deviceId) {
        return SDKDevice.rkDeviceMappingToSDKDevice(RKDeviceCenter.getInstance().getDevice(deviceId));
    }

    /**
     * 重置设备
     */
    public final void resetDevice(@NonNull String deviceId, IChannelPublishCallback callback) {
        SDKUTCenter.deviceReset(deviceId);
        RKDeviceCenter.deviceInfo().resetDevice(deviceId, callback);
    }

    /**
     * 获取设备是否在线
     */
    public final void pingDevice(SDKDevice sdkDevice, IPingDeviceCallback callback) {
        // A null device fails at once with an empty device id and error code -1; nothing is stored
        // or scheduled.
        if (sdkDevice == null) {
            // 回调
            callback.onFailed("", "-1", "SDKDevice is null");
            return;
        }

        // 加入回调列表
        pingCallbackMap.put(sdkDevice.getDeviceId(), callback);
        // The callback and the timeout are registered before the ping goes out, so an answer that
        // arrives quickly already finds them. A second ping for the same id replaces the stored
        // callback and future, so only the latest callback is answered.
        startTimeoutTask(sdkDevice.getDeviceId());
        // ping 设备
        RKDeviceCenter.channel().pingDevice(sdkDevice.getDeviceId());
    }

    /**
     * 获取音量
     *
     * @param deviceId 设备id
     */
    public final void getVolume(String deviceId) {
        // An empty id only logs and returns; nothing is published.
        if (TextUtils.isEmpty(deviceId)) {
            Logger.e("getVolume deviceId is empty");
            return;
        }

        ChannelPublishBean channelPublishBean = ChannelPublishBean.builder()
                .deviceId(deviceId)
                .topic("get_volume")
                .build();
        // Publishes the get_volume topic with no data and a null publish callback, so this method
        // reports nothing back to its caller.
        ChannelCenter.getInstance().publish(channelPublishBean, null);
    }

    /**
     * 改变音量
     *
     * @param deviceId 设备id
     * @param volume   音量
     */
    public final void changeVolume(String deviceId, int volume) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger.e("getVolume deviceId is empty");
            return;
        }

        VolumeBean volumeBean = new VolumeBean();
        // The level goes in the music field and is not range-checked here. For example,
        // changeVolume(id, 30) publishes set_volume with JSONHelper's serialization of a
        // VolumeBean whose music is 30.
        volumeBean.setMusic(volume);

        ChannelPublishBean channelPublishBean = ChannelPublishBean.builder()
            .deviceId(deviceId)
            .topic("set_volume")
            .data(JSONHelper.toJson(volumeBean))
            .build();
        ChannelCenter.getInstance().publish(channelPublishBean, null);
    }

    /**
     * 开启倒计时任务
     */
    private void startTimeoutTask(String deviceId) {
        // Schedules the timeout 20 seconds out and keeps its future under the device id, so the
        // event handlers can cancel it.
        Future future = ThreadPoolHelper.getInstance().startScheduleTask(
                new PingDeviceTimeoutTask(this, deviceId), TIMEOUT, TimeUnit.SECONDS);
        futureMap.put(deviceId, future);
    }

    /**
     * A pong counts as proof that the device is online, so it resolves the pending ping with true.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onDevicePong(EventDevicePong pong) {
        if (pong == null) {
            Logger.w("The data is empty.");
            return;
        }

        changeDeviceStatus(pong.getFrom(), true);
    }

    /**
     * Status events carry their own online flag, which is passed on unchanged; an offline status
     * therefore answers the ping through onSuccess with false.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onPingDeviceSuccessEvent(EventDeviceStatus msg) {
        if (msg == null) {
            Logger.w("The data is empty.");
            return;
        }

        changeDeviceStatus(msg.getDeviceId(), msg.isOnline());
    }

    /**
     * Shared by the pong and status handlers. It cancels the id's timeout first, then answers and
     * removes the callback. Events for ids with no pending ping only clear the timeout entry and
     * return.
     */
    private void changeDeviceStatus(String deviceId, boolean online) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger.w("The deviceId is empty.");
            return;
        }

        // 停止定时任务
        if(futureMap != null && futureMap.size() > 0) {
            Future future = futureMap.get(deviceId);
            ThreadPoolHelper.getInstance().shutDownScheduledTask(future);
            futureMap.remove(deviceId);
        }

        IPingDeviceCallback callback = pingCallbackMap.get(deviceId);
        if (callback == null) {
            return;
        }

        // Removed after answering, so a later event for the same id finds no callback and does
        // nothing.
        callback.onSuccess(deviceId, online);
        pingCallbackMap.remove(deviceId);
    }

    /**
     * Ends a pending ping in the same way as a status event, but calls onFailed with the event's
     * error code and message.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onPingDeviceErrorEvent(EventErrorCode msg) {

        String deviceId = msg.getDeviceId();

        // 停止定时任务
        Future future = futureMap.get(deviceId);
        ThreadPoolHelper.getInstance().shutDownScheduledTask(future);
        futureMap.remove(deviceId);

        IPingDeviceCallback callback = pingCallbackMap.get(deviceId);
        if (callback == null) {
            return;
        }

        callback.onFailed(deviceId, msg.getErrorCode(), msg.getErrorMsg());
        pingCallbackMap.remove(deviceId);
    }

    // 获取设备勿扰模式配置
    public final void getNightMode(final String deviceId, @NonNull IGetDeviceNightMode callback) {
        // The report is made after the request is handed off.
        RKDeviceCenter.custom().getNightMode(deviceId, callback);
        SDKUTCenter.getNightMode(deviceId);
    }

    // 更新设备勿扰模式配置
    public final void updateNightMode(final String deviceId, NightModeBean nightModeBean, IUpdateCustomInfoCallback callback) {
        RKDeviceCenter.custom().updateNightMode(deviceId, nightModeBean, callback);
        // The report reads the bean's start and end times, so nightModeBean has to be non-null
        // here.
        SDKUTCenter.updateNightMode(deviceId, nightModeBean.getStartTime(), nightModeBean.getEndTime());
    }

    public final void getServiceInfo(@NonNull String deviceId, @NonNull String namespace, @NonNull String key,
                                     SDKServiceInfoCallback callback) {
        // The checks run in this order and stop at the first failure; with a null callback,
        // failures are silent.
        if (TextUtils.isEmpty(deviceId)) {
            if (callback != null) {
                callback.onFailed("ERROR_PARAM_INVALID", "The deviceId is invalid.");
            }
            return;
        }

        // The device must be known locally because its device type id is sent with the request; an
        // unknown id fails in the same way as an empty one.
        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        if (device == null) {
            if (callback != null) {
                callback.onFailed("ERROR_PARAM_INVALID", "The deviceId is invalid.");
            }
            return;
        }

        if (TextUtils.isEmpty(namespace)) {
            if (callback != null) {
                callback.onFailed("ERROR_PARAM_INVALID", "The namespace is invalid.");
            }
            return;
        }

        if (TextUtils.isEmpty(key)) {
            if (callback != null) {
                callback.onFailed("ERROR_PARAM_INVALID", "The key is invalid.");
            }
            return;
        }

        // The query uses the given namespace, and the key is used by the callback to choose the
        // value.
        GetRequest getRequest = HttpRequest.get()
            .url(RKEnvManager.app().getAPPServiceUrl() + "/v2/device/device_all_info")
            .param("deviceTypeId", device.getDevice_type_id())
            .param("deviceId", deviceId)
            .param("namespace", namespace)
            .callbackOnUiThread();

        getRequest.build().enqueue(String.class, new CustomConfigHttpCallback(this, callback, key));
    }

    public final void storeServiceInfo(@NonNull String deviceId, @NonNull String namespace, @NonNull String infoJson,
                                       SDKServiceInfoCallback callback) {
        // Same validation order and error code as getServiceInfo, with infoJson checked last in
        // place of key.
        if (TextUtils.isEmpty(deviceId)) {
            if (callback != null) {
                callback.onFailed("ERROR_PARAM_INVALID", "The deviceId is invalid.");
            }
            return;
        }

        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        if (device == null) {
            if (callback != null) {
                callback.onFailed("ERROR_PARAM_INVALID", "The deviceId is invalid.");
            }
            return;
        }

        if (TextUtils.isEmpty(namespace)) {
            if (callback != null) {
                callback.onFailed("ERROR_PARAM_INVALID", "The namespace is invalid.");
            }
            return;
        }

        if (TextUtils.isEmpty(infoJson)) {
            if (callback != null) {
                callback.onFailed("ERROR_PARAM_INVALID", "The infoJson is invalid.");
            }
            return;
        }

        PostRequest postRequest = HttpRequest.post()
            .url(RKEnvManager.app().getAPPServiceUrl() + "/v2/device/save_device_info")
            .param("deviceTypeId", device.getDevice_type_id());

        // infoJson is sent unchanged as the kvMap parameter; only emptiness is checked, not
        // whether it parses as JSON.
        postRequest.param("deviceId", deviceId)
            .param("namespace", namespace)
            .param("kvMap", infoJson)
            .callbackOnUiThread()
            .build()
            .enqueue(String.class, new ServiceInfoHttpCallback(this, callback));
    }

    /**
     * 获取设备状态
     * <p>
     * 通过{@link SDKGetDeviceStatusCallback} 回调结果
     *
     * @param deviceList 要获取设备状态的设备列表
     */
    public final void requestDeviceStatus(List<SDKDevice> deviceList, SDKGetDeviceStatusCallback callback) {

        // A null or empty list fails at once. The callback is used here without a null check, so
        // it has to be supplied.
        if (CollectionUtils.isEmpty(deviceList)) {
            callback.onGetDeviceStatusFailed(
                    "ERROR_PARAM_INVALID", "the deviceList is invalid");
            return;
        }

        List<ChannelDeviceBean> channelDeviceBeans = new ArrayList<>();
        for (SDKDevice deviceData: deviceList) {
            // Devices missing a type id or a device id are skipped without notice. For example, a
            // list of three where one has an empty type id produces two beans. If every entry is
            // skipped, an empty list is still sent.
            if (TextUtils.isEmpty(deviceData.getDevice_type_id()) || TextUtils.isEmpty(deviceData.getDeviceId())) {
                continue;
            }

            // Each bean is tagged with the user id that RKAccountCenter currently holds.
            ChannelDeviceBean channelDeviceBean = ChannelDeviceBean.builder()
                    .userId(RKAccountCenter.getInstance().getUserId())
                    .deviceTypeId(deviceData.getDevice_type_id())
                    .deviceId(deviceData.getDeviceId())
                    .build();

            channelDeviceBeans.add(channelDeviceBean);
        }

        RKDeviceCenter.channel().requestDeviceStatusFromServer(
                channelDeviceBeans,
                new GetDeviceStatusCallbackRelay(this, callback));

    }
}
