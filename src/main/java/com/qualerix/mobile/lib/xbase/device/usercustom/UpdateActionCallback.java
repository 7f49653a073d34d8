/*
 * On success it writes the new wakeup action into the device's cached config, which also publishes
 * the changed wakeup state on the channel, and then tells the caller. Failures are passed on
 * unchanged.
 */
package com.qualerix.mobile.lib.xbase.device.usercustom;

import com.qualerix.mobile.lib.xbase.device.callback.IOperationUserCustomCallBack;

final class UpdateActionCallback implements IOperationUserCustomCallBack {
    private UserCustomHelper helper;
    private String deviceId;
    private String action;
    private IOperationUserCustomCallBack back;

    UpdateActionCallback(UserCustomHelper helper, String deviceId, String action, IOperationUserCustomCallBack back) {
        this.helper = helper;
        this.deviceId = deviceId;
        this.action = action;
        this.back = back;
    }

    @Override
    public final void onSuccess() {
        // The cache is updated first so the caller's onSuccess already sees the new action.
        helper.updateWakeupAction(deviceId, action);
        back.onSuccess();
    }

    @Override
    public final void onFailed(String code, String msg) {
        back.onFailed(code, msg);
    }
}
