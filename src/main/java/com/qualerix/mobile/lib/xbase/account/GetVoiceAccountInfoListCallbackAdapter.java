/*
 * Handles the reply that lists the account's voice accounts. The list from the reply becomes the
 * helper's voiceAccountInfoList, which the delete and update adapters later edit, and then the
 * whole reply is passed on. A null reply is reported as failure "-1". Like a transport failure, it
 * leaves the cached list as it was.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.entity.bean.account.GetVoiceAccountInfoListResponse;
import com.qualerix.mobile.lib.xbase.account.callback.IGetVoiceAccountInfoListCallback;

/** The account's voice prints: kept in the helper, then passed on. */
final class GetVoiceAccountInfoListCallbackAdapter implements HttpCallback<GetVoiceAccountInfoListResponse> {

    private final VoiceAccountHelper helper;
    private final IGetVoiceAccountInfoListCallback callback;

    GetVoiceAccountInfoListCallbackAdapter(VoiceAccountHelper helper, IGetVoiceAccountInfoListCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onSucceed(GetVoiceAccountInfoListResponse data) {
        if (data == null) {
            callback.onGetFailed("-1", "The response is empty.");
            return;
        }
        helper.voiceAccountInfoList = data.getVoiceAccountInfo();
        callback.onGetSucceed(data);
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        callback.onGetFailed(errorCode, errorMsg);
    }
}
