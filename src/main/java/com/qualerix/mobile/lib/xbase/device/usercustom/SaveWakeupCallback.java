/*
 * Sits between the save request and the caller: once the server returns a wakeup id, it adds or
 * updates the sound in the device's cached list and then passes the id on. Failures pass straight
 * through.
 */
package com.qualerix.mobile.lib.xbase.device.usercustom;

import com.qualerix.mobile.lib.entity.bean.device.customv2.WakeUpSoundBeanV2;
import com.qualerix.mobile.lib.xbase.device.callback.ISaveWakeUpInfoCallBack;

final class SaveWakeupCallback implements ISaveWakeUpInfoCallBack {
    private UserCustomHelper helper;
    private String deviceId;
    private WakeUpSoundBeanV2 wakeupSound;
    private ISaveWakeUpInfoCallBack back;

    SaveWakeupCallback(UserCustomHelper helper, String deviceId, WakeUpSoundBeanV2 wakeupSound, ISaveWakeUpInfoCallBack back) {
        this.helper = helper;
        this.deviceId = deviceId;
        this.wakeupSound = wakeupSound;
        this.back = back;
    }

    @Override
    public final void onSuccess(String wakeupId) {
        // Runs before the caller hears of success, so the cache already holds the new id by then.
        helper.addWakeupSound(deviceId, wakeupSound, wakeupId);
        back.onSuccess(wakeupId);
    }

    @Override
    public final void onFailed(String errorCode, String errorMsg) {
        back.onFailed(errorCode, errorMsg);
    }
}
