package com.qualerix.mobile.lib.xbase.channel;

/**
 * The runnable to handle Mqtt arrived message.
 */
final class MessageArrivedRunnable implements Runnable {
    private ChannelMqttCallback mqttCallback;
    private String message;

    /**
     * Instantiates a new Mqtt message arrived runnable.
     *
     * @param mqttCallback the MQTT calllback
     * @param message      the mqtt received message
     */
    MessageArrivedRunnable(ChannelMqttCallback mqttCallback, String message) {
        this.mqttCallback = mqttCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        // Runs on the thread pool, not on the MQTT callback thread.
        mqttCallback.handleMessage(message);
    }
}
