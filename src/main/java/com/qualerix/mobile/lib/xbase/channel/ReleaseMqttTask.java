/*
 * Tears down the center's MQTT client while holding ChannelCenter.mReleaseLock. It detaches the
 * callback, disconnects if connected, closes the client and clears the field.
 */
package com.qualerix.mobile.lib.xbase.channel;

import com.qualerix.mobile.lib.base.util.Logger;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * The task to release MQTT client
 */
final class ReleaseMqttTask implements Runnable {
    private ChannelCenter center;

    /**
     * Instantiates a new Release mqtt task.
     *
     * @param center the channel center
     */
    ReleaseMqttTask(ChannelCenter center) {
        this.center = center;
    }

    @Override
    public final void run() {
        ChannelCenter.mReleaseLock.lock();

        try {
            Logger.d( "Start to release the MQTT.");
            // Returning here still unlocks through the outer finally.
            if (center.mqttClient == null) {
                Logger.w("The mqtt client is empty.");
                return;
            }

            try {
                // The callback is detached first, so events raised during the disconnect, such as
                // a lost connection, no longer reach the channel callback and its reconnect logic.
                center.mqttClient.setCallback(null);
                if (center.mqttClient.isConnected()) {
                    Logger.d( "The MQTT is connected. so to disconnect.");
                    center.mqttClient.disconnect();
                }
            } catch (MqttException e) {
                e.printStackTrace();
            } finally {
                // Close and the null assignment run even when the disconnect throws an
                // MqttException, and a failing close still leaves mqttClient null.
                try {
                    center.mqttClient.close();
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                center.mqttClient = null;
            }
        } finally {
            ChannelCenter.mReleaseLock.unlock();
        }
    }
}
