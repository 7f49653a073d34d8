/*
 * Passes the outcome of one PublishTask's publish to that task's optional callback. Success is
 * posted to the UI thread through PublishSuccessRunnable, while failure is reported directly on
 * the thread that delivers the result.
 */
package com.qualerix.mobile.lib.xbase.channel;

import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.Logger;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * The action listener for MQTT publish.
 */
final class PublishListener implements IMqttActionListener {
    final PublishTask publishTask;

    /**
     * Instantiates a new Publish listener.
     *
     * @param publishTask the Mqtt publish task
     */
    PublishListener(PublishTask publishTask) {
        this.publishTask = publishTask;
    }

    @Override
    public final void onSuccess(IMqttToken asyncActionToken) {
        Logger.d( "The MQTT publish is success.");
        // This null check must come before posting, because PublishSuccessRunnable calls
        // publishTask.callback without checking it.
        if (null == publishTask.callback) {
            return;
        }
        ThreadPoolHelper.getInstance().runOnUiThread(new PublishSuccessRunnable(this));
    }

    @Override
    public final void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        Logger.d("The MQTT publish is failure.");
        if (null == publishTask.callback) {
            return;
        }
        publishTask.callback.onFailed();
    }
}
