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
        // Cancels this request's pending timeout so it cannot report a second failure; other
        // scheduled tasks of the shared pool are left alone.
        ThreadPoolHelper.getInstance().shutDownScheduledTask(remindHelper.timeoutFuture);

        // Failure is reported with code "-1".
        callback.onFailed("-1", "The channel is not connect.");
    }

    @Override
    public final void onSucceed() {
    }
}
