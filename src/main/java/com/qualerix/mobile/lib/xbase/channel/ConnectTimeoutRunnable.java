package com.qualerix.mobile.lib.xbase.channel;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.log.LogCenter;
import com.qualerix.mobile.lib.xbase.log.LogTopic;

/**
 * The runnable to handle connect timeout.
 */
final class ConnectTimeoutRunnable implements Runnable {
    private ChannelService service;

    /**
     * Instantiates a new Connect timeout runnable.
     *
     * @param service the channel service
     */
    ConnectTimeoutRunnable(ChannelService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        Logger.d("👼 The channel connect is timeout, so reconnect it.");
        String desc = "The channel connect is timeout.";
        LogCenter.Companion.getInstance().upload(LogTopic.MQTT, "connectFailed",desc);
        // The timeout executor is shut down before reconnecting, so this timeout does not fire
        // again for a stale attempt.
        ChannelScheduler.getInstance().stopTimeout();
        service.reconnect();
    }
}
