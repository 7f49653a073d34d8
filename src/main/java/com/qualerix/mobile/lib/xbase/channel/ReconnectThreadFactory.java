package com.qualerix.mobile.lib.xbase.channel;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The factory to create threads for the reconnect executor.
 */
final class ReconnectThreadFactory implements ThreadFactory {
    private final AtomicInteger threadCounter;
    private ChannelScheduler scheduler;

    /**
     * Instantiates a new Reconnect thread factory.
     *
     * @param scheduler the scheduler
     */
    ReconnectThreadFactory(ChannelScheduler scheduler) {
        this.scheduler = scheduler;
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(@NonNull Runnable r) {
        // The counter starts at 1, so threads are named "Task:1", "Task:2" and so on, the same
        // names the timeout factory uses.
        return new Thread(r, "Task:" + threadCounter.getAndIncrement());
    }
}
