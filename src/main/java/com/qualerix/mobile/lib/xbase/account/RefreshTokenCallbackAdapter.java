/*
 * Handles the reply of a refresh-token request. The body is parsed as a LoginResultBean and is
 * rejected with code "-1" when it is empty, unparsable or has no access token, or when no user is
 * stored. Otherwise the stored user gets the new tokens and expiry and is saved, and the account
 * center's cache is reloaded before success is reported. Callbacks run on the thread that delivers
 * the reply.
 */
package com.qualerix.mobile.lib.xbase.account;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.database.entity.User;
import com.qualerix.mobile.lib.xbase.account.bean.LoginResultBean;
import com.qualerix.mobile.lib.xbase.account.callback.IRefreshTokenCallback;
import com.qualerix.mobile.lib.xbase.storage.RKStorageCenter;

/**
 * Reply of the refresh-token request: writes the new tokens into the stored user.
 */
final class RefreshTokenCallbackAdapter implements HttpCallback {

    private final IRefreshTokenCallback callback;

    RefreshTokenCallbackAdapter(IRefreshTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSucceed(Object result) {
        String data = (String) result;
        LoginResultBean bean = TextUtils.isEmpty(data) ? null : JSONHelper.fromJson(data, LoginResultBean.class);
        User user = RKStorageCenter.getInstance().getUser();
        if (bean == null || TextUtils.isEmpty(bean.getAccess_token()) || user == null) {
            Logger.e("The refresh token response is invalid.");
            callback.onRefreshTokenFailed("-1", "The refresh token response is invalid.");
            return;
        }
        user.setAccessToken(bean.getAccess_token());
        // A reply without a refresh token keeps the old one, so a later refresh can still use it.
        if (!TextUtils.isEmpty(bean.getRefresh_token())) {
            user.setRefreshToken(bean.getRefresh_token());
        }
        // This is the same expiry handling as at login, so BackgroundTask sees the new deadline
        // once the cache is reloaded.
        user.setExpiresIn(AccountTokenApi.computeExpiresAt(bean.getExpires_in()));
        RKStorageCenter.getInstance().update(user);
        RKAccountCenter.getInstance().refreshCacheUser();
        callback.onRefreshTokenSucceed();
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        Logger.e("The refresh token failed, errorCode: " + errorCode + " ,ErrorMsg: " + errorMsg);
        callback.onRefreshTokenFailed(errorCode, errorMsg);
    }
}
