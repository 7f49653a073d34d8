/*
 * Handles the reply of a login with account name and password. The body is parsed as a
 * LoginResultBean, and login fails if it is empty, unparsable, or lacks an access token or user
 * id. Otherwise a new User holding the name, password, tokens and expiry is saved, the cached user
 * is reloaded and background token watching starts. Every outcome reaches the caller on the UI
 * thread.
 */
package com.qualerix.mobile.lib.xbase.account;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.database.entity.User;
import com.qualerix.mobile.lib.xbase.account.bean.LoginResultBean;
import com.qualerix.mobile.lib.xbase.account.callback.ILoginResultCallback;
import com.qualerix.mobile.lib.xbase.storage.RKStorageCenter;

/**
 * Reply of the password login: stores the user with its tokens, then reports on the UI thread.
 */
final class LoginCallbackAdapter implements HttpCallback {

    private final ILoginResultCallback callback;
    private final String accountName;
    private final String password;

    LoginCallbackAdapter(ILoginResultCallback callback, String accountName, String password) {
        this.callback = callback;
        this.accountName = accountName;
        this.password = password;
    }

    @Override
    public void onSucceed(Object result) {
        String data = (String) result;
        LoginResultBean bean = TextUtils.isEmpty(data) ? null : JSONHelper.fromJson(data, LoginResultBean.class);
        if (bean == null || !bean.isValid()) {
            Logger.e("Login failed.");
            ThreadPoolHelper.getInstance().runOnUiThread(
                    () -> callback.onLoginFailed("ACCOUNT_LOGIN_FAILED", "The login response is invalid."));
            return;
        }
        User user = new User();
        user.setUserId(bean.getUser_id());
        user.setUserName(accountName);
        user.setPassWord(password);
        user.setAccessToken(bean.getAccess_token());
        user.setRefreshToken(bean.getRefresh_token());
        // The value stored here is what BackgroundTask compares against the current time in epoch
        // seconds to decide when to refresh.
        user.setExpiresIn(AccountTokenApi.computeExpiresAt(bean.getExpires_in()));
        RKStorageCenter.getInstance().save(user);
        // The cache must be reloaded before the background task starts, because the task reads the
        // user from RKAccountCenter and ends at once if it finds none.
        RKAccountCenter.getInstance().refreshCacheUser();
        AccountTokenApi.runBackgroundTask();
        Logger.i("The login is succeed.");
        ThreadPoolHelper.getInstance().runOnUiThread(callback::onLoginSucceed);
    }

    @Override
    public void onFailed(final String errorCode, final String errorMsg) {
        Logger.e("The login failed, errorCode: " + errorCode + " ,ErrorMsg: " + errorMsg);
        ThreadPoolHelper.getInstance().runOnUiThread(() -> callback.onLoginFailed(errorCode, errorMsg));
    }
}
