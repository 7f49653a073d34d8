/*
 * Adapts the reply with the home page data of skill discovery to IGetSkillHomeDataCallback. A null
 * SkillHomeResponse is turned into onFailed with "-1", and a non-null one reaches onSucceed as it
 * is. Failures from the HTTP layer keep their own code and message. The callback must be non-null,
 * since every path calls it without checking.
 */
package com.qualerix.mobile.skill.lib;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.entity.bean.skill.discovery.SkillHomeResponse;
import com.qualerix.mobile.skill.lib.callback.IGetSkillHomeDataCallback;

/** Passes the reply with home page data of the skill discovery on; an empty reply is a failure. */
final class SkillHomeListener implements HttpCallback<SkillHomeResponse> {

    private final RKSkillManager manager;
    private final IGetSkillHomeDataCallback callback;

    SkillHomeListener(RKSkillManager manager, IGetSkillHomeDataCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSucceed(SkillHomeResponse data) {
        // Sections inside the response are not checked, so a response with no content still
        // succeeds.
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
