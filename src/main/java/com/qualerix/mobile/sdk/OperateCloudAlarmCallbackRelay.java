/*
 * Adapts an alarm-operation result to an SDKOperateAlarmCallback for a general cloud alarm
 * operation. A success calls onSucceed and discards the returned EventAlarmBean. A failure
 * forwards its error code and message unchanged.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.entity.event.skill.EventAlarmBean;
import com.qualerix.mobile.sdk.callback.SDKOperateAlarmCallback;
import com.qualerix.mobile.skill.lib.callback.IOperationAlarmCallback;

final class OperateCloudAlarmCallbackRelay implements IOperationAlarmCallback {

    private SDKSkillCloudAlarmHelper cloudAlarmHelper;

    private SDKOperateAlarmCallback callback;

    OperateCloudAlarmCallbackRelay(SDKSkillCloudAlarmHelper cloudAlarmHelper,
                                   SDKOperateAlarmCallback callback) {
        this.cloudAlarmHelper = cloudAlarmHelper;
        this.callback = callback;
    }

    @Override
    public final void onOperationAlarmSucceed(EventAlarmBean eventAlarmBean) {
        // No null check is made on the callback, so it must be provided at construction.
        callback.onSucceed();
    }

    @Override
    public final void onOperationAlarmFailed(String errCode, String errMsg) {
        callback.onFailed(errCode, errMsg);
    }
}
