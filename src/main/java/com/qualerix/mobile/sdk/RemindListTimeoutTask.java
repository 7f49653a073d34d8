/*
 * Runnable that, when run, reports a timeout failure to the remind helper's list callback.
 */
package com.qualerix.mobile.sdk;

final class RemindListTimeoutTask implements Runnable {

    private SDKSkillRemindHelper remindHelper;

    RemindListTimeoutTask(SDKSkillRemindHelper remindHelper) {
        this.remindHelper = remindHelper;
    }

    @Override
    public final void run() {
        // The callback is read when the task runs, and nothing is reported if it is null.
        if (remindHelper.remindListCallback == null) {
            return;
        }

        remindHelper.remindListCallback.onFailed("ERROR_TIMEOUT", "The get alarm list is timeout.");
    }
}
