/*
 * Wraps a caller's profile callback so that a fetched profile is stored in
 * RKAccountCenter.userInfo before it is passed on. The center therefore already holds the new
 * profile when the caller is notified. A failure leaves the cached profile unchanged. The caller's
 * callback may be null, in which case only the caching happens.
 */
package com.qualerix.mobile.lib.xbase.account;

import com.qualerix.mobile.lib.xbase.account.bean.UserInfoBean;
import com.qualerix.mobile.lib.xbase.account.callback.IUserInfoResultCallback;

/**
 * Keeps the fetched profile in RKAccountCenter before passing it on.
 */
final class GetUserInfoCallback implements IUserInfoResultCallback {

    private final RKAccountCenter center;
    private final IUserInfoResultCallback callback;

    GetUserInfoCallback(RKAccountCenter center, IUserInfoResultCallback callback) {
        this.center = center;
        this.callback = callback;
    }

    @Override
    public void onUserInfoSucceed(UserInfoBean userInfo) {
        center.userInfo = userInfo;
        if (callback != null) {
            callback.onUserInfoSucceed(userInfo);
        }
    }

    @Override
    public void onUserInfoFailed(String code, String msg) {
        if (callback != null) {
            callback.onUserInfoFailed(code, msg);
        }
    }
}
