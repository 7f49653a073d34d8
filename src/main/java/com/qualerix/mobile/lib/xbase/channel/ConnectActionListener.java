/*
 * Handles the result of an MQTT connect attempt for the channel service: success only logs, and
 * failure requests a reconnect and uploads the exception text to the log center.
 */
package com.qualerix.mobile.lib.xbase.channel;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.log.LogCenter;
import com.qualerix.mobile.lib.xbase.log.LogTopic;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * The action listener for MQTT connect.
 */
final class ConnectActionListener implements IMqttActionListener {
    private ChannelService service;

    /**
     * Instantiates a new Connect listener.
     *
     * @param service the channel service
     */
    ConnectActionListener(ChannelService service) {
        this.service = service;
    }

    @Override
    public final void onSuccess(IMqttToken asyncActionToken) {
        Logger.d("The MQTT connection is success");
    }

    @Override
    public final void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        String desc = "The MQTT connection is failure. exception: "
                + ((null != exception) ? exception.toString() : "");
        Logger.e( desc);
        // The reconnect is requested before the failure is uploaded; a null exception leaves the
        // cause part of the description empty.
        service.reconnect();
        LogCenter.Companion.getInstance().upload(LogTopic.MQTT, "connectFailed",desc);
    }
}
