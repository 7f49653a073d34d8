package com.qualerix.mobile.lib.xbase.channel;

/**
 * The runnable to reset the service to idle and start the connection again.
 */
final class ServiceIdleRunnable implements Runnable {
    private ChannelService service;

    /**
     * Instantiates a new Service idle runnable.
     *
     * @param service the channel service
     */
    ServiceIdleRunnable(ChannelService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        // Pending reconnects are cancelled before the restart so that two connect flows do not
        // race.
        ChannelScheduler.getInstance().stopReconnect();
        // The status is reset to "idle" so that startConnect begins from the first step.
        service.setStatus("idle");
        service.startConnect();
    }
}
