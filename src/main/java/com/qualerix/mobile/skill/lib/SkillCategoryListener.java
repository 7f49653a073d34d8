/*
 * Adapts the category skill list reply to IGetSkillListCallback, the same callback type the
 * project request uses. A null SkillListResponse becomes onFailed("-1", ...), and any other
 * response is passed on whole. Server or transport errors keep their own code and message. The
 * callback is used without a null check, so it is required.
 */
package com.qualerix.mobile.skill.lib;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.entity.bean.skill.discovery.SkillListResponse;
import com.qualerix.mobile.skill.lib.callback.IGetSkillListCallback;

/** Passes the reply with the skills of a category on; an empty reply is a failure. */
final class SkillCategoryListener implements HttpCallback<SkillListResponse> {

    private final RKSkillManager manager;
    private final IGetSkillListCallback callback;

    SkillCategoryListener(RKSkillManager manager, IGetSkillListCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSucceed(SkillListResponse data) {
        // Only a null response is rejected here; a response with an empty list inside still goes
        // to onSucceed.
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
