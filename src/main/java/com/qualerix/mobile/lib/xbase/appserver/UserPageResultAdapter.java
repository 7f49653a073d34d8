/*
 * Adapts the HTTP reply for a user page to the caller's callback. A null page is turned into a
 * failure, so onSucceed always gets a bean.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.entity.bean.auth.UserPageBean;
import com.qualerix.mobile.lib.xbase.appserver.callback.IAllianceConnectUsCallback;

/** Passes the app server's reply on to the caller's callback. */
final class UserPageResultAdapter implements HttpCallback<UserPageBean> {

    private final AllianceConfigHelper owner;
    private final IAllianceConnectUsCallback callback;

    UserPageResultAdapter(AllianceConfigHelper owner, IAllianceConnectUsCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSucceed(UserPageBean data) {
        // A null reply becomes code -1 with a fixed message, not a success with no data.
        if (data == null) {
            callback.onFailed("-1", "The response data is empty.");
            return;
        }
        callback.onSucceed(data);
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // The server's code and message are forwarded without change.
        callback.onFailed(errorCode, errorMsg);
    }
}
