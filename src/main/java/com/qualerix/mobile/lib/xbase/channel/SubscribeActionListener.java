/*
 * Finishes the connection sequence when the subscribe result arrives. Success marks the service
 * "complete", stops pending reconnects, starts publishing cached messages and posts a connect
 * event. Failure requests a reconnect and uploads the exception text to the log center.
 */
package com.qualerix.mobile.lib.xbase.channel;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.event.channel.EventChannelConnect;
import com.qualerix.mobile.lib.xbase.log.LogCenter;
import com.qualerix.mobile.lib.xbase.log.LogTopic;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.greenrobot.eventbus.EventBus;

/**
 * The action listener for MQTT subscribe.
 */
final class SubscribeActionListener implements IMqttActionListener {
    private ChannelService service;

    /**
     * Instantiates a new Subscribe listener.
     *
     * @param service the channel service
     */
    SubscribeActionListener(ChannelService service) {
        this.service = service;
    }

    @Override
    public final void onSuccess(IMqttToken asyncActionToken) {
        Logger.d("🎉 Step Completed! --- The MQTT connection step is completed.");

        // "complete" is the same status string that PublishTask and ChannelMqttCallback test for.
        service.setStatus("complete");

        // stopReconnect uses shutdownNow, so any reconnect already scheduled is dropped rather
        // than run after the channel is up.
        ChannelScheduler.getInstance().stopReconnect();

        ChannelCenter.getInstance().startToPublishCache();

        EventBus.getDefault().post(new EventChannelConnect());
    }

    @Override
    public final void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        String desc = "The MQTT subscribe is failure. exception: "
                + ((null != exception) ? exception.toString() : "");
        Logger.e( desc);
        service.reconnect();
        LogCenter.Companion.getInstance().upload(LogTopic.MQTT, "connectFailed",desc);
    }
}
