/*
 * Relays the result of the store-user-info request sent by UserInfoHelper to
 * IUserInfoUpdateCallback; that request is built with callbackOnUiThread. Errors are logged and
 * passed on as received, and on success the response body is discarded.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.account.callback.IUserInfoUpdateCallback;

final class UserInfoUpdateCallbackAdapter implements HttpCallback {
    private UserInfoHelper userInfohelper;
    private IUserInfoUpdateCallback callback;

    UserInfoUpdateCallbackAdapter(UserInfoHelper userInfohelper, IUserInfoUpdateCallback
            callback) {
        this.userInfohelper = userInfohelper;
        this.callback = callback;
    }

    @Override
    public final void onFailed(String errorCode, String errorMsg) {
        Logger.e("errorCode: " + errorCode + ", errorMsg: " + errorMsg);
        this.callback.onUserInfoFailed(errorCode, errorMsg);
    }

    @Override
    public final void onSucceed(Object result) {
        Logger.d("updateInfo success");
        this.callback.onUserInfoSucceed();
    }
}
