package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.xbase.channel.IChannelPublishCallback;
import com.qualerix.mobile.sdk.callback.SDKGetRemindListCallback;

/**
 * Handles the publish result for a reminder-list request. Only failure acts; success waits for the
 * reply elsewhere.
 */
final class RemindListChannelPublishCallback implements IChannelPublishCallback {

    private SDKSkillRemindHelper remindHelper;

    private SDKGetRemindListCallback callback;

    RemindListChannelPublishCallback(SDKSkillRemindHelper remindHelper, SDKGetRemindListCallback callback) {
        this.remindHelper = remindHelper;
        this.callback = callback;
    }

    @Override
    public final void onFailed() {
        // Stops the shared pool's scheduled tasks so the pending timeout cannot report a second
        // failure; this affects all scheduled tasks in that pool.
        ThreadPoolHelper.getInstance().shutDownScheduledTask();

        // Failure is reported with code "-1".
        callback.onFailed("-1", "The channel is not connect.");
    }

    @Override
    public final void onSucceed() {
    }
}
