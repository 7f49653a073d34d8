/*
 * Callers get one lazily created instance and pass it Runnables: threadExecute for background work
 * that starts at once, startScheduleTask for a one-shot delayed task, and runOnUiThread for work
 * that must run on the main thread. The executors are created with the instance and kept for its
 * lifetime. Only the most recently scheduled task is remembered, so the no-argument cancel reaches
 * just that one. Earlier tasks must be cancelled through the Future they returned.
 */
package com.qualerix.mobile.lib.base.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's threads: a pool for background work, a scheduler for time-outs, and the main looper.
 */
public final class ThreadPoolHelper {

    /**
     * Volatile, so the unlocked check in getInstance sees either null or a fully built instance,
     * never a half-constructed one.
     */
    private static volatile ThreadPoolHelper instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2);
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Guarded by this object's monitor and replaced by every startScheduleTask call.
     */
    private ScheduledFuture<?> lastScheduled;

    private ThreadPoolHelper() {
    }

    public static ThreadPoolHelper getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolHelper.class) {
                if (instance == null) {
                    instance = new ThreadPoolHelper();
                }
            }
        }
        return instance;
    }

    public void runOnUiThread(Runnable runnable) {
        // Already on the main thread, so the task runs inline and has finished when the call
        // returns; from any other thread it is queued on the main looper and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            uiHandler.post(runnable);
        }
    }

    public void threadExecute(Runnable runnable) {
        executor.execute(runnable);
    }

    /** Runs the task once after the delay; the latest one can be cancelled with shutDownScheduledTask(). */
    public synchronized Future startScheduleTask(Runnable task, long delay, TimeUnit unit) {
        lastScheduled = scheduler.schedule(task, delay, unit);
        return lastScheduled;
    }

    public synchronized void shutDownScheduledTask() {
        if (lastScheduled != null) {
            // cancel(false) stops a task that has not started yet; a task already running is left
            // to finish.
            lastScheduled.cancel(false);
            lastScheduled = null;
        }
    }

    /**
     * Not synchronized, and it leaves lastScheduled untouched even when the given future is that
     * same task.
     */
    public void shutDownScheduledTask(Future future) {
        if (future != null) {
            future.cancel(false);
        }
    }
}
