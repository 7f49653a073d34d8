/*
 * Maps the HTTP reply of a wakeup save onto an ISaveWakeUpInfoCallBack. The callback receives the
 * server's wakeup id on success, or a code and message otherwise; with a null callback the reply
 * is only logged.
 */
package com.qualerix.mobile.lib.xbase.device.usercustom;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.device.customv2.SaveWakeupInfoResponseV2;
import com.qualerix.mobile.lib.xbase.device.callback.ISaveWakeUpInfoCallBack;

final class SaveWakeupInfoCallback implements HttpCallback {
    private WakeupApi api;
    private ISaveWakeUpInfoCallBack back;

    SaveWakeupInfoCallback(WakeupApi api, ISaveWakeUpInfoCallBack back) {
        this.api = api;
        this.back = back;
    }

    @Override
    public final void onSucceed(Object data) {
        SaveWakeupInfoResponseV2 wakeupInfoResponse = (SaveWakeupInfoResponseV2) data;
        Logger.d("saveUserWakeupInfo data=" + data);
        if (back == null) {
            return;
        }
        if (wakeupInfoResponse.isSuccess()) {
            String wakeupId = wakeupInfoResponse.getWakeupId();
            // A reply that reports success but carries a null or empty id is turned into a
            // failure. So onSuccess only ever receives a non-empty id, which SaveWakeupCallback
            // then stores in the cache.
            if (TextUtils.isEmpty(wakeupId)) {
                back.onFailed("ERROR_WAKEUP_ID_EMPTY", "the wake up id is empty");
                return;
            }
            back.onSuccess(wakeupId);
        } else {
            back.onFailed(wakeupInfoResponse.getCode(), wakeupInfoResponse.getMsg());
        }
    }

    @Override
    public final void onFailed(String code, String msg) {
        Logger.e("saveUserWakeupInfo failed errorCode=" + code + " errorMsg=" + msg);
        if (back == null) {
            return;
        }
        back.onFailed(code, msg);
    }
}
