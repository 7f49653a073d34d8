/*
 * Adapts the reply for one skill's detail to IGetSkillDetailCallback. A null SkillItemBean is
 * reported as failure "-1" with a fixed message, and anything else is handed on unchanged. HTTP
 * failures are forwarded with the server's code and message. A null callback is not allowed,
 * because both paths call it directly.
 */
package com.qualerix.mobile.skill.lib;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.entity.bean.skill.discovery.SkillItemBean;
import com.qualerix.mobile.skill.lib.callback.IGetSkillDetailCallback;

/** Passes the reply with the detail of one skill on; an empty reply is a failure. */
final class SkillDetailListener implements HttpCallback<SkillItemBean> {

    private final RKSkillManager manager;
    private final IGetSkillDetailCallback callback;

    SkillDetailListener(RKSkillManager manager, IGetSkillDetailCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSucceed(SkillItemBean data) {
        // The fields inside the bean are not checked; only a missing bean counts as empty.
        if (data == null) {
            callback.onFailed("-1", "The response data is empty.");
            return;
        }
        callback.onSucceed(data);
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        callback.onFailed(errorCode, errorMsg);
    }
}
