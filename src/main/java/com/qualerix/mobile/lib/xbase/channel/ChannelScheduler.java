package com.qualerix.mobile.lib.xbase.channel;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.Logger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The task schedule executor for MQTT Channel.
 */
public final class ChannelScheduler {

    private static volatile ChannelScheduler instance;
    private ScheduledExecutorService reconnectExecutor;
    private ScheduledExecutorService timeoutExecutor;

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static ChannelScheduler getInstance() {
        if (instance == null) {
            // This locks on ThreadPoolHelper.class rather than on this class, so it shares its
            // monitor with any other code that locks there.
            synchronized (ThreadPoolHelper.class) {
                if (instance == null) {
                    instance = new ChannelScheduler();
                }
            }
        }
        return instance;
    }

    private ChannelScheduler() {
    }

    /**
     * Submit scheduled reconnect task
     *
     * @param runnable the task
     * @param time     the time
     * @param timeUnit the time unit
     */
    final void scheduleReconnect(@NonNull Runnable runnable, long time, TimeUnit timeUnit) {
        Logger.d("Start to run ScheduleTask.");
        // A stopped or never-built executor is recreated on demand, so scheduling works again
        // after stopReconnect.
        if (null == reconnectExecutor || reconnectExecutor.isShutdown()) {
            Logger.d("Start to init reconnect Scheduled Executor.");
            reconnectExecutor = Executors.newSingleThreadScheduledExecutor(
                    new ReconnectThreadFactory(this));
        }
        // The task runs after the given time.
        reconnectExecutor.schedule(runnable, time, timeUnit);
    }

    /**
     * Stop reconnect executor
     */
    final void stopReconnect() {
        if (null != reconnectExecutor && !reconnectExecutor.isShutdown()) {
            // Running and queued reconnect tasks are interrupted or dropped; the field is nulled
            // so the next schedule creates a fresh executor.
            reconnectExecutor.shutdownNow();
            reconnectExecutor = null;
        }
    }

    private void initReconnectExecutor() {
        Logger.d("Start to init reconnect Scheduled Executor.");
        reconnectExecutor = Executors.newSingleThreadScheduledExecutor(
                new ReconnectThreadFactory(this));
    }

    /**
     * Submit scheduled timeout task
     *
     * @param runnable the task
     * @param time     the time
     * @param timeUnit the time unit
     */
    final void scheduleTimeout(@NonNull Runnable runnable, long time, TimeUnit timeUnit) {
        Logger.d("Start to run ScheduleTask.");
        // Like the reconnect executor, it is rebuilt lazily after stopTimeout.
        if (null == timeoutExecutor || timeoutExecutor.isShutdown()) {
            Logger.d("Start to init Scheduled Executor.");
            timeoutExecutor = Executors.newSingleThreadScheduledExecutor(
                    new TimeoutThreadFactory(this));
        }
        // The task runs after the given time.
        timeoutExecutor.schedule(runnable, time, timeUnit);
    }

    /**
     * Stop timeout executor.
     */
    final void stopTimeout() {
        if (null != timeoutExecutor && !timeoutExecutor.isShutdown()) {
            // Pending timeouts are cancelled, so a connect that finishes does not later trigger a
            // reconnect.
            timeoutExecutor.shutdownNow();
            timeoutExecutor = null;
        }
    }

    private void initTimeoutExecutor() {
        Logger.d("Start to init Scheduled Executor.");
        timeoutExecutor = Executors.newSingleThreadScheduledExecutor(
                new TimeoutThreadFactory(this));
    }
}
