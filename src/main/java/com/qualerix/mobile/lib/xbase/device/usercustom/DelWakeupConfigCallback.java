/*
 * Turns the HTTP reply of a wakeup delete into calls on the caller's callback. It reports success
 * only when the response object says so, and otherwise passes on its code and message. Transport
 * failures pass through unchanged, and a null callback makes every outcome a logged no-op.
 */
package com.qualerix.mobile.lib.xbase.device.usercustom;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.device.customv2.CustomConfigBaseResponseV2;
import com.qualerix.mobile.lib.xbase.device.callback.IOperationUserCustomCallBack;

final class DelWakeupConfigCallback implements HttpCallback {
    private WakeupApi api;
    private IOperationUserCustomCallBack back;

    DelWakeupConfigCallback(WakeupApi api, IOperationUserCustomCallBack back) {
        this.api = api;
        this.back = back;
    }

    @Override
    public final void onSucceed(Object data) {
        // The cast relies on the request being enqueued with CustomConfigBaseResponseV2.class, as
        // deleteWakeup does.
        CustomConfigBaseResponseV2 customConfigResponse = (CustomConfigBaseResponseV2) data;
        Logger.d("delUserWakeupConfig data=" + data);
        if (back == null) {
            return;
        }
        if (customConfigResponse.isSuccess()) {
            back.onSuccess();
        } else {
            back.onFailed(customConfigResponse.getCode(), customConfigResponse.getMsg());
        }
    }

    @Override
    public final void onFailed(String code, String msg) {
        Logger.e("delUserWakeupConfig failed errorCode=" + code + " errorMsGg=" + msg);
        if (back == null) {
            return;
        }
        back.onFailed(code, msg);
    }
}
