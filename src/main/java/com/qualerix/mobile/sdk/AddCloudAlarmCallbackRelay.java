/*
 * Adapts the skill library's alarm-operation result to the SDK's SDKOperateAlarmCallback for
 * adding a cloud alarm. A success logs a debug line and calls onSucceed without passing on the
 * returned EventAlarmBean. A failure hands its error code and message through unchanged.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.event.skill.EventAlarmBean;
import com.qualerix.mobile.sdk.callback.SDKOperateAlarmCallback;
import com.qualerix.mobile.skill.lib.callback.IOperationAlarmCallback;

final class AddCloudAlarmCallbackRelay implements IOperationAlarmCallback {

    private SDKSkillCloudAlarmHelper cloudAlarmHelper;

    private SDKOperateAlarmCallback callback;

    AddCloudAlarmCallbackRelay(SDKSkillCloudAlarmHelper cloudAlarmHelper,
                               SDKOperateAlarmCallback callback) {
        this.cloudAlarmHelper = cloudAlarmHelper;
        this.callback = callback;
    }

    @Override
    public final void onOperationAlarmSucceed(EventAlarmBean eventAlarmBean) {
        Logger.d("add cloud alarm success");
        // The callback is used without a null check, so it must be non-null when this relay is
        // built.
        callback.onSucceed();
    }

    @Override
    public final void onOperationAlarmFailed(String errCode, String errMsg) {
        callback.onFailed(errCode, errMsg);
    }
}
