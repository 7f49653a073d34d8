/*
 * Turns the HTTP reply of a profile request into profile callback calls. A null body is reported
 * as a failure with code "-1". A failure from the transport is logged and forwarded unchanged.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.account.bean.UserInfoBean;
import com.qualerix.mobile.lib.xbase.account.callback.IUserInfoResultCallback;

final class GetUserInfoResponseCallback implements HttpCallback<UserInfoBean> {

    private final UserInfoHelper helper;
    private final IUserInfoResultCallback callback;

    GetUserInfoResponseCallback(UserInfoHelper helper, IUserInfoResultCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onSucceed(UserInfoBean data) {
        if (data == null) {
            // An empty body is reported as a failure, so onUserInfoSucceed is never called with
            // null.
            callback.onUserInfoFailed("-1", "The user info is empty.");
            return;
        }
        Logger.d("getUserInfo success");
        callback.onUserInfoSucceed(data);
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        Logger.e("getUserInfo failed: " + errorCode + " " + errorMsg);
        callback.onUserInfoFailed(errorCode, errorMsg);
    }
}
