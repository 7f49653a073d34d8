/*
 * Unwraps the domain-info reply to its list for a default skill callback.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.entity.bean.device.skill.DomainInfoResponse;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDefaultSkillCallback;

final class DomainInfoResponseCallback implements HttpCallback<DomainInfoResponse> {

    private final IGetDefaultSkillCallback callback;

    DomainInfoResponseCallback(IGetDefaultSkillCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSucceed(DomainInfoResponse data) {
        // A null body or a null list fails with "-1". An empty list is forwarded as success.
        if (data == null || data.getDomainInfo() == null) {
            callback.onGetDefaultSkillFailed("-1", "response data is empty");
            return;
        }
        callback.onGetDefaultSkillSuccess(data.getDomainInfo());
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // HTTP errors pass through with their own code.
        callback.onGetDefaultSkillFailed(errorCode, errorMsg);
    }
}
