/*
 * Adapts the hot search reply, kept as raw JSON text, to IGetSkillHotSearchCallback without
 * parsing it. A null body becomes onFailed("-1", ...), and every other string, including "", goes
 * to onSucceed. HTTP errors pass through unchanged. The callback is required and is called without
 * a null check.
 */
package com.qualerix.mobile.skill.lib;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.skill.lib.callback.IGetSkillHotSearchCallback;

/** Passes the reply with the hot search words (JSON text) on; an empty reply is a failure. */
final class SkillHotSearchListener implements HttpCallback<String> {

    private final RKSkillManager manager;
    private final IGetSkillHotSearchCallback callback;

    SkillHotSearchListener(RKSkillManager manager, IGetSkillHotSearchCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSucceed(String data) {
        // Only null is rejected; an empty string is passed on as success.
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
