package com.qualerix.mobile.lib.xbase.channel;

/**
 * The runnable to start connection of service.
 */
final class ServiceStartRunnable implements Runnable {
    private ChannelService service;

    /**
     * Instantiates a new Service start runnable.
     *
     * @param service the channel service
     */
    ServiceStartRunnable(ChannelService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        // Lets startConnect be handed to an executor as a task.
        service.startConnect();
    }
}
