/*
 * Adapts a remind-operation result from IOperationRemindCallback to an SDKOperateAlarmCallback,
 * the same SDK callback type used for alarm operations. A success calls onSucceed without the
 * EventRemindBean, and a failure forwards the error code and message.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.entity.event.skill.EventRemindBean;
import com.qualerix.mobile.sdk.callback.SDKOperateAlarmCallback;
import com.qualerix.mobile.skill.lib.callback.IOperationRemindCallback;

final class OperateCloudRemindCallbackRelay implements IOperationRemindCallback {

    private SDKSkillCloudRemindHelper cloudRemindHelper;

    private SDKOperateAlarmCallback callback;

    OperateCloudRemindCallbackRelay(SDKSkillCloudRemindHelper cloudRemindHelper,
                                    SDKOperateAlarmCallback callback) {
        this.cloudRemindHelper = cloudRemindHelper;
        this.callback = callback;
    }

    @Override
    public final void onOperationRemindSucceed(EventRemindBean eventRemindBean) {
        // The callback is dereferenced directly, so it must not be null.
        callback.onSucceed();
    }

    @Override
    public final void onOperationRemindFailed(String errCode, String errMsg) {
        callback.onFailed(errCode, errMsg);
    }
}
