/*
 * Handles the gateway's reply to updating a voice account. It succeeds only when the reply and its
 * status exist and the status reports success. In that case the first cached entry with the same
 * voice account id is replaced by the info that was sent, and the caller is told. Otherwise the
 * caller gets the status code and message, or "-1" with a fixed message when the reply or status
 * is missing.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.account.VoiceAccountInfo;
import com.qualerix.mobile.lib.xbase.account.callback.IUpdateVoiceNameCallback;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWResponse;

import java.util.ArrayList;

/** Gateway reply of a voice account request; a non-success status is a failure. */
final class UpdateVoiceInfoCallbackAdapter implements HttpCallback<HttpGWResponse> {

    private final VoiceAccountHelper helper;
    private final IUpdateVoiceNameCallback callback;
    private final VoiceAccountInfo info;

    UpdateVoiceInfoCallbackAdapter(VoiceAccountHelper helper, IUpdateVoiceNameCallback callback, VoiceAccountInfo info) {
        this.helper = helper;
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void onSucceed(HttpGWResponse data) {
        if (data == null || data.getStatus() == null || !data.getStatus().isSuccess()) {
            String code = data == null || data.getStatus() == null ? "-1" : data.getStatus().getCode();
            String msg = data == null || data.getStatus() == null ? "The response is empty." : data.getStatus().getMessage();
            Logger.e("voice account request failed: " + code + " " + msg);
            callback.onUpdateFailed(code, msg);
            return;
        }
        if (helper.voiceAccountInfoList != null) {
            for (VoiceAccountInfo item : helper.voiceAccountInfoList) {
                if (info.getVoiceAccountId().equals(item.getVoiceAccountId())) {
                    // The loop stops right after the replacement, so only one entry changes, and
                    // set does not change the list's size.
                    helper.voiceAccountInfoList.set(helper.voiceAccountInfoList.indexOf(item), info);
                    break;
                }
            }
        }
        callback.onUpdateSucceed();
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        callback.onUpdateFailed(errorCode, errorMsg);
    }
}
