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
        // The cache is pruned before the caller is notified, so a cache read inside onSuccess no
        // longer sees the deleted entry.
        helper.delWakeupSound(deviceId, wakeupId);
        back.onSuccess();
    }

    @Override
    public final void onFailed(String code, String msg) {
        back.onFailed(code, msg);
    }
}
