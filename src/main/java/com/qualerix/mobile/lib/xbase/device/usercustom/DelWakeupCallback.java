package com.qualerix.mobile.lib.xbase.device.usercustom;

import com.qualerix.mobile.lib.xbase.device.callback.IOperationUserCustomCallBack;

/**
 * Chains the server delete to removal from the cache.
 */
final class DelWakeupCallback implements IOperationUserCustomCallBack {
    private UserCustomHelper helper;
    private IOperationUserCustomCallBack back;
    private String deviceId;
    private String wakeupId;

    DelWakeupCallback(UserCustomHelper helper, IOperationUserCustomCallBack back, String deviceId, String wakeupId) {
        this.helper = helper;
        this.back = back;
        this.deviceId = deviceId;
        this.wakeupId = wakeupId;
    }

    @Override
    public final void onSuccess() {
        // The caller is notified before the cache is pruned, so a synchronous cache read inside
        // onSuccess still sees the deleted entry.
        back.onSuccess();
        helper.delWakeupSound(deviceId, wakeupId);
    }

    @Override
    public final void onFailed(String code, String msg) {
        back.onFailed(code, msg);
    }
}
