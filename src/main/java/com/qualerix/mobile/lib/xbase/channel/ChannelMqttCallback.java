/*
 * Receives the MQTT client's events for the channel service. Once a connection completes it
 * subscribes the service's message and account topics. When the connection is lost it asks the
 * service to reconnect and posts a disconnect event. Account-topic messages are parsed inline. All
 * other messages go to the thread pool, where they are parsed as ChannelMessageBean, filtered for
 * repeats against the service's shared id list and dispatched, and each is followed by a channel
 * status check.
 */
package com.qualerix.mobile.lib.xbase.channel;

import android.text.TextUtils;

import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelMessageBean;
import com.qualerix.mobile.lib.entity.event.EventUserLoginInvalid;
import com.qualerix.mobile.lib.entity.event.channel.EventChannelDisconnect;
import com.qualerix.mobile.lib.xbase.log.LogCenter;
import com.qualerix.mobile.lib.xbase.log.LogTopic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;

/**
 * The mqtt callback for channel.
 */
final class ChannelMqttCallback implements MqttCallbackExtended {
    ChannelService service;

    /**
     * Instantiates a new Mqtt callback.
     *
     * @param service the channel service
     */
    ChannelMqttCallback(ChannelService service) {
        this.service = service;
    }

    @Override
    public final void connectComplete(boolean reconnect, String serverURI) {
        Logger.d("The MQTT connection completed.");

        // Guards against the client having been cleared or disconnected by the time this callback
        // runs; in that case no subscribe is attempted and the service reconnects.
        if (null == ChannelCenter.getInstance().getMqttClient()
                || !ChannelCenter.getInstance().getMqttClient().isConnected()) {
            service.reconnect();
            return;
        }

        Logger.d("🍢 Step 3/3 --- Start to subscribe the MQTT channel.");
        try {
            String[] topics = new String[]{service.messageTopic, service.accountTopic};
            Logger.d( "Start to subscribe the mqtt channel, topics: " + Arrays.toString(topics));
            if (null != ChannelCenter.getInstance().getMqttClient()
                    && ChannelCenter.getInstance().getMqttClient().isConnected()) {
                // Both topics use QoS 1 (at-least-once), so the same message can arrive more than
                // once, which the id check in handleMessage filters. The result comes back
                // asynchronously to service.subscribeListener.
                ChannelCenter.getInstance().getMqttClient()
                        .subscribe(topics, new int[]{1, 1}, null, service.subscribeListener);
            } else {
                Logger.e("The mqttClient is null or mqtt is not connected.");
                service.reconnect();
            }
        } catch (MqttException e) {
            e.printStackTrace();
            service.reconnect();
        }
    }

    @Override
    public final void connectionLost(Throwable cause) {
        String desc = "The MQTT connection is lost, cause: " + (null != cause ? cause.toString() : "");
        Logger.e(desc);
        service.reconnect();
        EventBus.getDefault().post(new EventChannelDisconnect());
        LogCenter.Companion.getInstance().upload(LogTopic.MQTT, "connectFailed",desc);
    }

    @Override
    public final void messageArrived(String topic, MqttMessage message) throws Exception {
        Logger.d("The MQTT message topic: " + topic);
        // A null message, or one with empty payload text, is dropped without any reconnect or
        // status check.
        if (null == message || TextUtils.isEmpty(message.toString())) {
            Logger.w("The MQTT message is empty.");
            return;
        }

        String messageJson = message.toString();
        Logger.d("Message: " + messageJson);
        // Account-topic messages stay on the callback thread and never reach the dispatcher or the
        // repeat filter. Only code 10002 has an effect; any other code or an unparseable payload
        // is ignored.
        if (topic.equals(service.accountTopic)) {
        ChannelAccountError channelAccountError = JSONHelper.fromJson(messageJson, ChannelAccountError.class);
        if (channelAccountError != null && channelAccountError.getCode() == 10002) {
            Logger.d("The account is replace");
                    EventBus.getDefault().post(new EventUserLoginInvalid());
            BaseLibrary.release();
        }
            return;
        }

        // Parsing and dispatch run on the pool, so this callback returns without waiting for them.
        ThreadPoolHelper.getInstance().threadExecute(new MessageArrivedRunnable(this, messageJson));
    }

    void handleMessage(String messageJson) {
        ChannelMessageBean channelMessage = JSONHelper.fromJson(messageJson, ChannelMessageBean.class);
        // The MQTT data package is corrupted.
        if (channelMessage == null) {
            Logger.w("The MQTT message is empty.");
            return;
        }

        // Returns true only for an id already recorded. Messages with an empty id are never
        // recorded, so they are dispatched every time.
        if (!checkAndRecordMessageId(channelMessage.getMessageId())) {
            // 防止 MQTT 消息重复接收。
            ChannelMessageDispatcher.dispatchMessage(channelMessage);
        }

        // Runs after every parsed message, repeat or not, so incoming traffic itself triggers a
        // reconnect when the channel looks unhealthy.
        checkChannelStatus();
    }

    /**
     * Synchronized because pool threads started from messageArrived can run handleMessage at once,
     * and all of them share service.messageIds, which is created lazily on first use.
     */
    final synchronized boolean checkAndRecordMessageId(String msgId) {
        if (service.messageIds == null) {
            Logger.d( "The message id list is null, so create it.");
            service.messageIds = new ArrayList<>();
        }
        if (TextUtils.isEmpty(msgId)) {
            Logger.d( "The message is empty.");
            return false;
        }

        if (service.messageIds.contains(msgId)) {
            Logger.d( "The message is repeat!");
            return true;
        } else {
            // Drop the oldest ids once the list grows too long.
            if (service.messageIds.size() > 400) {
                // Trims from the front, where the oldest ids sit. With 401 entries the loop runs
                // for i = 0..200 and removes 201 ids, leaving 200; adding the new id makes 201.
                // Removed ids are no longer caught as repeats.
                Iterator<String> iterator = service.messageIds.iterator();
                int i = 0;
                while (iterator.hasNext() && i <= 200) {
                    iterator.next();
                    iterator.remove();
                    i++;
                }
            }

            service.messageIds.add(msgId);
            return false;
        }
    }

    private void checkChannelStatus() {
        // Reconnects when the status is anything but "complete", or when it is "complete" but the
        // client is null or disconnected.
        if ("complete".equals(ChannelCenter.getInstance().getMQTTStatus())) {
            if (ChannelCenter.getInstance().getMqttClient() == null
                    || !ChannelCenter.getInstance().getMqttClient().isConnected()) {
                service.reconnect();
            } else {
                Logger.d( "The mqttStatus is correct, so do nothing.");
            }
        } else {
            service.reconnect();
        }
    }

    @Override
    public final void deliveryComplete(IMqttDeliveryToken token) {
        Logger.d( "The MQTT is delivery completed");
    }
}
