/*
 * Turns the gateway's reply to setting a default skill into exactly one success or failure call on
 * ISetDefaultSkillCallback.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.xbase.device.callback.ISetDefaultSkillCallback;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWResponse;

final class SetDefaultSkillResponseCallback implements HttpCallback<HttpGWResponse> {

    private final ISetDefaultSkillCallback callback;

    SetDefaultSkillResponseCallback(ISetDefaultSkillCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSucceed(HttpGWResponse data) {
        // Transport success alone is not enough. A missing reply, a missing status, or any status
        // that isSuccess rejects is reported as failure with code "-1".
        if (data == null || data.getStatus() == null || !data.getStatus().isSuccess()) {
            callback.onSetDomainInfoFailed("-1", "set default skill failed");
            return;
        }
        callback.onSetDomainInfoSuccess();
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        callback.onSetDomainInfoFailed(errorCode, errorMsg);
    }
}
