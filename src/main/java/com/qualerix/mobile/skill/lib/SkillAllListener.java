/*
 * Adapts an HTTP reply holding a list of SkillItemBean to IGetSkillAllCallback. A non-null list
 * goes to onSucceed as it is, and a null one becomes onFailed with code "-1". Transport failures
 * pass through unchanged. The callback is called without a null check on every path, so it must
 * not be null.
 */
package com.qualerix.mobile.skill.lib;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.entity.bean.skill.discovery.SkillItemBean;
import com.qualerix.mobile.skill.lib.callback.IGetSkillAllCallback;
import java.util.List;

/** Passes the reply with a page of all skills on; an empty reply is a failure. */
final class SkillAllListener implements HttpCallback<List<SkillItemBean>> {

    private final RKSkillManager manager;
    private final IGetSkillAllCallback callback;

    SkillAllListener(RKSkillManager manager, IGetSkillAllCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSucceed(List<SkillItemBean> data) {
        // An empty but non-null list still counts as success; only null becomes the "-1" failure.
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
