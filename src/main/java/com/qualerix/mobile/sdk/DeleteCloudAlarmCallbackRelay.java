/*
 * Adapts an alarm-operation result to an SDKOperateAlarmCallback. A success calls onSucceed with
 * no data and drops the EventAlarmBean. A failure forwards the error code and message unchanged.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.entity.event.skill.EventAlarmBean;
import com.qualerix.mobile.sdk.callback.SDKOperateAlarmCallback;
import com.qualerix.mobile.skill.lib.callback.IOperationAlarmCallback;

final class DeleteCloudAlarmCallbackRelay implements IOperationAlarmCallback {

    private SDKSkillCloudAlarmHelper cloudAlarmHelper;

    private SDKOperateAlarmCallback callback;

    DeleteCloudAlarmCallbackRelay(SDKSkillCloudAlarmHelper cloudAlarmHelper,
                                  SDKOperateAlarmCallback callback) {
        this.cloudAlarmHelper = cloudAlarmHelper;
        this.callback = callback;
    }

    @Override
    public final void onOperationAlarmSucceed(EventAlarmBean eventAlarmBean) {
        // The callback is used without a null check, so it must be set when this relay is
        // constructed.
        callback.onSucceed();
    }

    @Override
    public final void onOperationAlarmFailed(String errCode, String errMsg) {
        callback.onFailed(errCode, errMsg);
    }
}
