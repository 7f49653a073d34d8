package com.qualerix.mobile.lib.xbase.channel;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The factory to create threads for the timeout executor.
 */
final class TimeoutThreadFactory implements ThreadFactory {
    private final AtomicInteger threadCounter;
    private ChannelScheduler scheduler;

    /**
     * Instantiates a new Timeout thread factory.
     *
     * @param scheduler the scheduler
     */
    TimeoutThreadFactory(ChannelScheduler scheduler) {
        this.scheduler = scheduler;
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(@NonNull Runnable r) {
        // Same "Task:N" naming as the reconnect factory, so thread names do not show which
        // executor a thread belongs to.
        return new Thread(r, "Task:" + threadCounter.getAndIncrement());
    }
}
