/*
 * Runnable that, when run, reports a timeout failure to the alarm helper's list callback.
 */
package com.qualerix.mobile.sdk;

final class AlarmListTimeoutTask implements Runnable {

    private SDKSkillAlarmHelper alarmHelper;

    AlarmListTimeoutTask(SDKSkillAlarmHelper alarmHelper) {
        this.alarmHelper = alarmHelper;
    }

    @Override
    public final void run() {
        // The callback is read at run time, not at construction; if none is set, nothing is
        // reported.
        if (alarmHelper.alarmListCallback == null) {
            return;
        }

        alarmHelper.alarmListCallback.onFailed("ERROR_TIMEOUT", "The get alarm list is timeout.");
    }
}
