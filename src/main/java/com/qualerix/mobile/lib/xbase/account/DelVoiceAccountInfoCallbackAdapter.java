/*
 * Handles the gateway's reply to deleting a voice account. A reply counts as success only when it
 * and its status exist and the status reports success. In that case every entry with the deleted
 * id is removed from the helper's cached list, and the caller is told. Otherwise the caller gets
 * the status code and message, or "-1" with a fixed message when the reply or its status is
 * missing.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.account.VoiceAccountInfo;
import com.qualerix.mobile.lib.xbase.account.callback.IDelVoiceAccountInfoCallback;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWResponse;

import java.util.ArrayList;

/** Gateway reply of a voice account request; a non-success status is a failure. */
final class DelVoiceAccountInfoCallbackAdapter implements HttpCallback<HttpGWResponse> {

    private final VoiceAccountHelper helper;
    private final IDelVoiceAccountInfoCallback callback;
    private final String voiceAccountId;

    DelVoiceAccountInfoCallbackAdapter(VoiceAccountHelper helper, IDelVoiceAccountInfoCallback callback, String voiceAccountId) {
        this.helper = helper;
        this.callback = callback;
        this.voiceAccountId = voiceAccountId;
    }

    @Override
    public void onSucceed(HttpGWResponse data) {
        if (data == null || data.getStatus() == null || !data.getStatus().isSuccess()) {
            String code = data == null || data.getStatus() == null ? "-1" : data.getStatus().getCode();
            String msg = data == null || data.getStatus() == null ? "The response is empty." : data.getStatus().getMessage();
            Logger.e("voice account request failed: " + code + " " + msg);
            callback.onDelFailed(code, msg);
            return;
        }
        if (helper.voiceAccountInfoList != null) {
            // Iterating a copy lets items be removed from the real list inside the loop without a
            // ConcurrentModificationException. All entries with a matching id are removed, not
            // just the first.
            for (VoiceAccountInfo item : new ArrayList<>(helper.voiceAccountInfoList)) {
                if (voiceAccountId.equals(item.getVoiceAccountId())) {
                    helper.voiceAccountInfoList.remove(item);
                }
            }
        }
        callback.onDelSucceed();
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        callback.onDelFailed(errorCode, errorMsg);
    }
}
