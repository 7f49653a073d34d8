/*
 * Handles the reply to switching the voice lock. It succeeds only when the reply and its status
 * exist and the status reports success. In that case the requested value is recorded in the helper
 * as the pending lock before the caller is told. Otherwise the caller gets the status code, or
 * "-1" if the reply or status is missing, together with a fixed message.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.entity.bean.account.GetVoiceAccountInfoListResponse;
import com.qualerix.mobile.lib.xbase.account.callback.ISwitchVoiceLockCallback;

/** Result of switching the voice lock; on success the requested value becomes the pending lock. */
final class SwitchVoiceLockCallbackAdapter implements HttpCallback<GetVoiceAccountInfoListResponse> {

    private final VoiceAccountHelper helper;
    private final ISwitchVoiceLockCallback callback;
    private final boolean switchValue;

    SwitchVoiceLockCallbackAdapter(VoiceAccountHelper helper, ISwitchVoiceLockCallback callback, boolean switchValue) {
        this.helper = helper;
        this.callback = callback;
        this.switchValue = switchValue;
    }

    @Override
    public void onSucceed(GetVoiceAccountInfoListResponse data) {
        if (data == null || data.getStatus() == null || !data.getStatus().isSuccess()) {
            callback.onSwitchFailed(data == null || data.getStatus() == null ? "-1" : data.getStatus().getCode(),
                    "switch voice lock failed");
            return;
        }
        helper.setPendingLock(switchValue);
        callback.onSwitchSucceed();
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        callback.onSwitchFailed(errorCode, errorMsg);
    }
}
