/*
 * Runs one publish request for the channel. It rejects a null or invalid bean and an empty user
 * id, reporting failure to the optional callback. When the status is "complete" and the client is
 * connected, it fills in a missing device type id and builds a ChannelMessageBean with fresh
 * UUIDs. It then publishes that bean at QoS 1 to a per-device topic, and PublishListener reports
 * the outcome. Otherwise the request and its callback are cached in the center's publishCacheList,
 * and the connection is restarted if the user is valid and the network is up.
 */
package com.qualerix.mobile.lib.xbase.channel;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.base.util.NetworkUtils;
import com.qualerix.mobile.lib.base.util.SystemUtils;
import com.qualerix.mobile.lib.base.util.UUIDUtils;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelDeviceBean;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelMessageBean;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelPublishBean;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.log.LogCenter;
import com.qualerix.mobile.lib.xbase.log.LogTopic;

import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * The Task to publish MQTT message.
 */
final class PublishTask implements Runnable {
    private ChannelCenter channelCenter;
    private ChannelPublishBean publishBean;
    final IChannelPublishCallback callback;

    /**
     * Instantiates a new Mqtt publish task.
     *
     * @param center   the channel center
     * @param bean     the channel publish bean
     * @param callback the publish callback
     */
    PublishTask(ChannelCenter center, ChannelPublishBean bean, IChannelPublishCallback callback) {
        this.channelCenter = center;
        this.publishBean = bean;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Each early exit reports onFailed to a non-null callback, so rejected requests are not
        // left silent.
        if (publishBean == null || publishBean.isInvalid()) {
            Logger.e("The MQTT publish data is invalid.");
            if (null != callback) {
                callback.onFailed();
            }
            return;
        }

        String accountId = RKAccountCenter.getInstance().getUserId();
        if (TextUtils.isEmpty(accountId)) {
            Logger.w("The accountId is invalid.");
            if (null != callback) {
                callback.onFailed();
            }
            return;
        }

        // 如果MQTT状态是正常的，则进行发送；否则进行缓存并做重连。
        if ("complete".equals(channelCenter.getMQTTStatus())) {
            // Status "complete" alone is not enough: a cleared or disconnected client sends the
            // request to the cache, the same as a non-complete status.
            if (null == channelCenter.mqttClient || !channelCenter.mqttClient.isConnected()) {
                Logger.w("The MQTT is not connected. so add message to the message queue.");
                // The list is created lazily. No result is reported to the callback on this path;
                // the cached entry keeps the callback together with the bean.
                if (null == channelCenter.publishCacheList) {
                    channelCenter.publishCacheList = new CopyOnWriteArrayList<>();
                }
                channelCenter.publishCacheList.add(ChannelPublishCacheBean.builder()
                        .publishBean(publishBean)
                        .callback(callback)
                        .build());

                // 只有用户相关信息都就绪之后，才去重启动MQTT连接。
                if (RKAccountCenter.getInstance().isUserValid() && NetworkUtils.isConnect()) {
                    // startService runs only when the user is valid and the network is connected,
                    // so a publish made while offline just waits in the cache.
                    channelCenter.startService();
                }
            } else {
                LogCenter.Companion.getInstance().upload(LogTopic.CHANNEL_MESSAGE, "send", JSONHelper.toJson(publishBean));
                // MQTT channel connection is healthy which can send message.
                Logger.d("Start to publish MQTT message.");
                // A missing device type id is looked up from the device center by device id. If no
                // device is found, the value stays empty or null and goes into the topic that way.
                if (TextUtils.isEmpty(publishBean.getDeviceTypeId())) {
                    RKDevice rkDevice = RKDeviceCenter.getInstance().getDevice(publishBean.getDeviceId());
                    if (rkDevice != null) {
                        publishBean.setDeviceTypeId(rkDevice.getDevice_type_id());
                    }
                }

                // Example: account "a1", device type "t2" and device "d3" give the topic
                // "u/a1/deviceType/t2/deviceId/d3/rc".
                String mqttTopic = String.format("u/%1$s/deviceType/%2$s/deviceId/%3$s/rc", accountId,
                        publishBean.getDeviceTypeId(), publishBean.getDeviceId());
                Logger.d("The publish topic: " + mqttTopic);

                // Every call builds new messageId and requestId UUIDs. The from side carries only
                // the user id, while to also names the target device and device type.
                ChannelMessageBean messageBean = ChannelMessageBean.builder()
                        .messageId(UUIDUtils.generateUUID())
                        .requestId(UUIDUtils.generateUUID())
                        .version("300")
                        .text(publishBean.getMsgText())
                        .topic(publishBean.getMsgTopic())
                        .from(ChannelDeviceBean.builder().userId(accountId).build())
                        .to(ChannelDeviceBean.builder()
                                .userId(accountId)
                                .deviceId(publishBean.getDeviceId())
                                .deviceTypeId(publishBean.getDeviceTypeId())
                                .build())
                        .build();
                String mqttStr = JSONHelper.toJson(messageBean);
                Logger.d("The data is ready to publish. mqttStr: " + mqttStr);


                MqttMessage mqttMessage = new MqttMessage();
                // The payload is the JSON text encoded with getBytes(), which uses the platform
                // default charset (UTF-8 on Android).
                mqttMessage.setId(SystemUtils.randomInt());
                mqttMessage.setQos(1);
                mqttMessage.setPayload(mqttStr.getBytes());

                try {
                    // The result arrives asynchronously through PublishListener; a synchronous
                    // MqttException is printed and reported to the callback as a failure.
                    channelCenter.mqttClient.publish(mqttTopic, mqttMessage, null, new PublishListener(this));
                } catch (MqttException e) {
                    e.printStackTrace();
                    if (null != callback) {
                        callback.onFailed();
                    }
                }
            }
        } else {
            // Any status other than "complete" caches the request exactly as the
            // disconnected-client branch does.
            Logger.w("The MQTT is not connected. so add message to the message queue.");
            if (null == channelCenter.publishCacheList) {
                channelCenter.publishCacheList = new CopyOnWriteArrayList<>();
            }
            channelCenter.publishCacheList.add(ChannelPublishCacheBean.builder()
                    .publishBean(publishBean)
                    .callback(callback)
                    .build());

            // 只有用户相关信息都就绪之后，才去重启动MQTT连接。
            if (RKAccountCenter.getInstance().isUserValid() && NetworkUtils.isConnect()) {
                channelCenter.startService();
            }
        }
    }
}
