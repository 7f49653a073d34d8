/*
 * Forwards the app server's config reply to the caller. A null body becomes failure "-1" with a
 * fixed message, so the caller's onSucceed never receives null. Anything else is passed on as is,
 * and transport failures are forwarded unchanged. Nothing is cached here.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.entity.bean.auth.AppConfigInfo;
import com.qualerix.mobile.lib.xbase.appserver.callback.IAllianceConfigCallback;

/** Passes the app server's reply on to the caller's callback. */
final class AppConfigResultAdapter implements HttpCallback<AppConfigInfo> {

    private final AllianceConfigHelper owner;
    private final IAllianceConfigCallback callback;

    AppConfigResultAdapter(AllianceConfigHelper owner, IAllianceConfigCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSucceed(AppConfigInfo data) {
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
