/*
 * Decides whether cached devices are online, first by asking the account clients service for their
 * status and, for devices whose compat flag does not report MQTT status, by publishing a "version"
 * ping over the channel and waiting for a pong. The singleton registers itself with the default
 * EventBus: a channel connect event rechecks every cached device, a login event rechecks one
 * device, and a pong or adjust event marks a device online. Each ping stores a FutureTask in
 * mTaskMap under the device id and schedules it OFFLINE_TIME ms later. A pong removes and cancels
 * that task; a task that fires re-pings until tryCount reaches 20 and then marks the device
 * offline. Every read and write of mTaskMap happens under the helper's own monitor.
 */
package com.qualerix.mobile.lib.xbase.device;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelDeviceBean;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelPublishBean;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.entity.event.channel.EventAdjustDevice;
import com.qualerix.mobile.lib.entity.event.channel.EventChannelConnect;
import com.qualerix.mobile.lib.entity.event.channel.EventDevicePong;
import com.qualerix.mobile.lib.entity.event.channel.EventLogin;
import com.qualerix.mobile.lib.entity.event.device.EventDevicePingStatus;
import com.qualerix.mobile.lib.entity.event.device.EventErrorCode;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDeviceStatusCallback;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.lib.xbase.log.LogCenter;
import com.qualerix.mobile.lib.xbase.log.LogTopic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceChannelHelper {

    /**
     * Volatile so that the unlocked first check in getInstance never sees a reference to a
     * half-built helper.
     */
    private static volatile DeviceChannelHelper instance;

    /**
     * Holds at most one pending ping timeout per device id. It is read and written from the event
     * bus background thread and from the scheduler thread while holding the helper's lock.
     */
    private Map<String, FutureTask> mTaskMap = new HashMap<>();

    /**
     * Single-threaded, so scheduled ping timeouts run one at a time and never overlap.
     */
    private ScheduledExecutorService mExecuteTaskService;

    /**
     * Delay in milliseconds before an unanswered ping counts as failed. Pings run with tryCount 0
     * through 20, 21 in all, so a device that never answers is marked offline after about 21 ×
     * 3000 ms = 63 s.
     */
    private static final int OFFLINE_TIME = 3000;

    private DeviceChannelHelper() {
        mExecuteTaskService = Executors.newSingleThreadScheduledExecutor();
        // Registering here means the @Subscribe handlers below only receive events once
        // getInstance has been called at least once.
        EventBus.getDefault().register(this);
    }

    /**
     * Double-checked locking: the synchronized block is entered only while the instance is still
     * null, and the second check stops two racing threads from each building one.
     */
    static DeviceChannelHelper getInstance() {
        if (instance == null) {
            synchronized (DeviceChannelHelper.class) {
                if (instance == null) {
                    instance = new DeviceChannelHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 检测缓存设备
     */
    public void checkAllDeviceStatus() {
        List<RKDevice> deviceList = RKDeviceCenter.getInstance().getCachedDeviceList();

        if (CollectionUtils.isNotEmpty(deviceList)) {
            Logger.d("checkAllDeviceStatus cachedDeviceList size = " + deviceList.size());
        } else {
            Logger.w("checkAllDeviceStatus cachedDeviceList is empty please check");
            // An empty or null cache ends the check here, and no server request is sent.
            return;
        }

        List<ChannelDeviceBean> accountDevices = new ArrayList<>();
        for (RKDevice device : deviceList) {
            // isDeviceSupportMqtt has a side effect: a device without MQTT status is pinged right
            // away, so it is excluded from the server query instead of being checked twice.
            if (device == null || !isDeviceSupportMqtt(device)) {
                continue;
            }
            accountDevices.add(mapRKDeviceToChannelDeviceBean(device));
        }
        getAccountClients(accountDevices);
    }

    /**
     * 检查设备是否支持 Mqtt，不支持时直接 ping 设备
     */
    private boolean isDeviceSupportMqtt(RKDevice device) {
        if (device.getCompat().isMqttStatus()) {
            return true;
        } else {
            // Devices that cannot report status through MQTT fall back to the ping and pong path
            // at once, and the device JSON is uploaded to the DEVICE log topic.
            pingDevice(device);
            LogCenter.Companion.getInstance().upload(LogTopic.DEVICE, "status/nonsupportMqtt", JSONHelper.toJson(device));
        }
        return false;
    }

    /**
     * Single-device form of checkAllDeviceStatus, reached from onLogin. Unlike the bulk check, it
     * also requires the cached device to have a non-empty type id.
     */
    private void checkDeviceStatus(String deviceId) {

        if (TextUtils.isEmpty(deviceId)) {
            Logger.w("The deviceId is empty.");
            return;
        }

        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        if (device == null || TextUtils.isEmpty(device.getDevice_type_id())) {
            return;
        }

        if (!isDeviceSupportMqtt(device)) {
            return;
        }

        List<ChannelDeviceBean> channelDeviceBeans = new ArrayList<>();
        channelDeviceBeans.add(mapRKDeviceToChannelDeviceBean(device));
        getAccountClients(channelDeviceBeans);
    }

    private void getAccountClients(List<ChannelDeviceBean> deviceBeans) {
        // Only beans with a non-empty device id go into filterList, but the full list is still
        // sent in the request. Both lists are handed to the callback.
        List<String> filterList = new ArrayList<>();
        for (ChannelDeviceBean bean : deviceBeans) {
            if (bean != null && !TextUtils.isEmpty(bean.getDeviceId())) {
                filterList.add(bean.getDeviceId());
            }
        }
        requestDeviceStatusFromServer(deviceBeans, new AccountClientsCallback(this, filterList, deviceBeans));
    }

    /**
     * 资源服务发现设备状态查询
     */
    public void requestDeviceStatusFromServer(List<ChannelDeviceBean> deviceBeans, IGetDeviceStatusCallback callback) {

        // With no channel registration result, this starts the channel service and returns. No
        // request is sent and the callback is not called on this path.
        if (ChannelCenter.getInstance().getChannelRegisterResult() == null) {
            Logger.d("mqtt userName of token is inValid");
            ChannelCenter.getInstance().startService();
            return;
        }

        // device Status request params
        String token = "accountToken " + RKAccountCenter.getInstance().getUserToken();
        // POSTs the device list as JSON with isContainOffline set to true. The response is parsed
        // as ClientInfoResponse and delivered on the UI thread.
        HttpRequest.post()
                .url(RKEnvManager.app().getAccountClientsUrl())
                .header(DeviceConstant.Key.AUTHORIZATION, token)
                .body(DeviceConstant.Key.DEVICES, deviceBeans)
                .body(DeviceConstant.Key.ISCONTAINOFFLINE, true)
                .ContentType("json")
                .callbackOnUiThread()
                .build()
                .enqueue(ClientInfoResponse.class, new DeviceStatusResponseCallback(this, callback));
    }

    /**
     * Pings each bean with a non-empty id through the public pingDevice(String). That method looks
     * the id up again in RKDeviceCenter and logs and skips ids it cannot find.
     */
    final void getStatusFailedDeviceStartToPing(List<ChannelDeviceBean> deviceBeans) {
        if (CollectionUtils.isEmpty(deviceBeans)) {
            return;
        }
        for (ChannelDeviceBean bean : deviceBeans) {
            if (bean == null || TextUtils.isEmpty(bean.getDeviceId())) {
                continue;
            }
            pingDevice(bean.getDeviceId());
        }
    }


    public void pingDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger.w("The deviceId is empty.");
            return;
        }
        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        if (device == null) {
            Logger.w("Can't find the acme device from deviceId: " + deviceId);
            return;
        }
        pingDevice(0, device);
    }

    /**
     * 补偿机制
     * 客户端主动向设备发ping消息
     */
    private void pingDevice(RKDevice device) {
        pingDevice(0, device);
    }

    /**
     * Synchronized, so the pending-task check and the later put in startOffLineTask are atomic
     * against removeTask and against a timeout task running on the scheduler. Each rejection posts
     * an EventErrorCode naming the failed precondition.
     */
    private synchronized void pingDevice(int tryCount, RKDevice device) {

        if (device == null || TextUtils.isEmpty(device.getId())) {
            Logger.e("RCShakingHands sendACK deviceId is null");
            EventBus.getDefault().post(new EventErrorCode("", "ping_device_ID_EMPTY", "get device status fail,deviceId is empty"));
            return;
        }
        String qualerixId = RKAccountCenter.getInstance().getUserId();
        if (TextUtils.isEmpty(qualerixId)) {
            Logger.e("RCShakingHands userId is empty ");
            EventBus.getDefault().post(new EventErrorCode(device.getId(), "ping_device_USER_ID_EMPTY", "get device status fail,userId is empty"));
            return;
        }
        String deviceId = device.getId();
        // A second ping while one is pending for the same device is refused, which keeps at most
        // one timeout per device. A timeout task clears its own entry before it re-pings, so it
        // passes this check.
        if (mTaskMap.containsKey(device.getId())) {
            Logger.w("RCShakingHands offlineTaskMap have same runnable running");
            EventBus.getDefault().post(new EventErrorCode(device.getId(), "ping_device_SAME_TASK_RUNNING", "get device status fail,same task is running"));
            return;
        }

        String typeId = device.getDevice_type_id();
        // Only the "offline" state changes, to "ping", and subscribers get EventDevicePingStatus.
        // A device in any other state is pinged without a state change.
        if ("offline".equals(device.getState())) {
            device.setState("ping");
            Logger.d("device = " + deviceId + " start to ping");
            EventBus.getDefault().post(new EventDevicePingStatus(deviceId));
        }


        ChannelPublishBean publishBean = ChannelPublishBean.builder()
                .to(deviceId)
                .deviceTypeId(typeId)
                .topic("version")
                .text("1").build();
        Logger.d("-------ping------- deviceId =" + deviceId);
        // The publish callback is null, so a failed publish is not reported here. The timeout
        // scheduled next alone decides whether the attempt failed.
        ChannelCenter.getInstance().publish(publishBean, null);
        startOffLineTask(tryCount, device);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onChannelConnect(EventChannelConnect event) {
        // Handlers run on an EventBus background thread, not on the posting thread.
        if (event == null) {
            return;
        }
        checkAllDeviceStatus();
    }

    /**
     * 收到Pong 后，更新设备在线状态
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onDevicePong(EventDevicePong event) {
        if (event == null) {
            Logger.w("The data is empty.");
            return;
        }

        String deviceId = event.getFrom();
        Logger.d(deviceId + "-----------PONG------------ version=" + event.getText());
        // The pending timeout is removed and cancelled before the device is marked online. This
        // stops that timeout from sending another ping or marking the device offline.
        removeTask(deviceId);
        RKDeviceCenter.getInstance().updateOnlineStatusForDevice(deviceId, "online");
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onAdjustDeviceStatus(EventAdjustDevice event) {
        // Only marks a device online when its cached state says it is not online. Unlike
        // onDevicePong, this leaves any pending ping timeout in place.
        if (event != null && !TextUtils.isEmpty(event.getDeviceId())) {
            Logger.d(event.getDeviceId() + "----------- Adjust------------");
            RKDevice device = RKDeviceCenter.getInstance().getDevice(event.getDeviceId());
            if (device != null && !device.isOnline()) {
                RKDeviceCenter.getInstance().updateOnlineStatusForDevice(event.getDeviceId(), "online");
            }
        } else {
            Logger.w("The event is invalid.");
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLogin(EventLogin event) {
        if (event == null || TextUtils.isEmpty(event.getForm())) {
            Logger.w("The data is empty.");
            return;
        }

        // The device id is read from the event's getForm value.
        String deviceId = event.getForm();
        Logger.d("Receive the login event, so start to ping devices.");
        checkDeviceStatus(deviceId);
    }

    // 以下为超时Task 相关逻辑

    private synchronized void removeTask(String deviceId) {
        Logger.i("RCConnection removeTask is called deviceId: " + deviceId);
        FutureTask task = mTaskMap.remove(deviceId);
        if (task != null) {
            // cancel(true) interrupts the task if it is already running. PingTimeoutTask checks
            // that interrupt once it holds the lock.
            task.cancel(true);
        }
    }

    /**
     * Called only from the synchronized pingDevice, after its containsKey check, so this put never
     * overwrites a live entry.
     */
    private void startOffLineTask(int tryCount, RKDevice device) {
        Logger.i("RCShakingHands startOffLineTask is called deviceId: " + device.getId());
        //异步执行即可
        PingTimeoutTask task = new PingTimeoutTask(tryCount, device);
        FutureTask mFuture = new FutureTask(task);
        mTaskMap.put(device.getId(), mFuture);
        mExecuteTaskService.schedule(mFuture, OFFLINE_TIME, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs on the scheduler thread when no pong arrived within OFFLINE_TIME, and either retries
     * the ping or gives up on the device.
     */
    final class PingTimeoutTask implements Callable {

        /**
         * Number of pings already made for this device in the current round, starting at 0.
         */
        private int tryCount = 0;

        private RKDevice device;

        private DeviceChannelHelper helper = DeviceChannelHelper.this;

        PingTimeoutTask(int tryCount, RKDevice device) {
            this.tryCount = tryCount;
            this.device = device;
        }

        @Override
        public final Object call() throws Exception {

            String deviceId = this.device.getId();
            Logger.w("3s not have topic pong: " + deviceId + " ;count: " + tryCount);
            // Takes the same monitor as pingDevice and removeTask. The reentrant lock lets the
            // nested helper.pingDevice call below run while it is held.
            synchronized (helper) {
                // A pong that arrived while this task was starting has cancelled it already.
                if (Thread.interrupted()) {
                    return null;
                }
                // Removes this task's own entry, so the retry's duplicate-task check in pingDevice
                // does not reject it.
                if (helper.mTaskMap.containsKey(deviceId)) {
                    Logger.d("removeTask is called deviceId: " + deviceId);
                    helper.mTaskMap.remove(deviceId);
                }
                // Example: the first ping has tryCount 0, and its timeout re-pings with 1. The
                // timeout of the ping with tryCount 20 marks the device "offline" and uploads its
                // JSON to the DEVICE log topic.
                if (tryCount < 20) {
                    Logger.d("The ping device: " + deviceId + " is failed, so retry to ping.");
                    tryCount += 1;
                    helper.pingDevice(tryCount, device);
                } else {
                    RKDeviceCenter.getInstance().updateOnlineStatusForDevice(deviceId, "offline");
                    LogCenter.Companion.getInstance().upload(LogTopic.DEVICE, "status/pingOffline", JSONHelper.toJson(device));
                }
            }

            return null;
        }
    }

    /**
     * Builds the request item from the current account's user id and the device's type id and
     * device id.
     */
    private ChannelDeviceBean mapRKDeviceToChannelDeviceBean(RKDevice device) {

        return ChannelDeviceBean.builder()
                .userId(RKAccountCenter.getInstance().getUserId())
                .deviceTypeId(device.getDevice_type_id())
                .deviceId(device.getId()).build();
    }

}
