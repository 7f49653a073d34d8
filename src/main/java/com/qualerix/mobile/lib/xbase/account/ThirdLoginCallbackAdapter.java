/*
 * Handles the response to the third-party bind request that ThirdLoginHelper sends. On success it
 * parses the response string into a LoginResultBean, saves a new User built from it with the
 * company user id as user name, refreshes RKAccountCenter's cached user, starts the background
 * task and then reports success on the UI thread through ThirdLoginSucceedTask. Request failures
 * are posted to the UI thread through ThirdLoginFailedTask. Both tasks read this adapter's
 * callback field directly.
 */
package com.qualerix.mobile.lib.xbase.account;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.database.entity.User;
import com.qualerix.mobile.lib.entity.bean.account.ThirdLoginBean;
import com.qualerix.mobile.lib.xbase.account.bean.LoginResultBean;
import com.qualerix.mobile.lib.xbase.account.callback.ILoginResultCallback;
import com.qualerix.mobile.lib.xbase.storage.RKStorageCenter;

final class ThirdLoginCallbackAdapter implements HttpCallback {
    /**
     * Package access, not private, because ThirdLoginSucceedTask and ThirdLoginFailedTask call it
     * through this adapter.
     */
    final ILoginResultCallback callback;
    /**
     * Kept from the request so the saved user can take its company user id as user name.
     */
    private ThirdLoginBean thirdLoginBean;

    ThirdLoginCallbackAdapter(ILoginResultCallback callback, ThirdLoginBean thirdLoginBean) {
        this.callback = callback;
        this.thirdLoginBean = thirdLoginBean;
    }

    @Override
    public final void onSucceed(Object result) {
        Logger.i("The login is succeed.");
        // The result is cast to String; a null or empty body fails the login with
        // ACCOUNT_LOGIN_FAILED before any parsing.
        String data = (String) result;
        if (TextUtils.isEmpty(data)) {
            Logger.e("Login failed.");
            this.callback.onLoginFailed("ACCOUNT_LOGIN_FAILED", "The login response is invalid.");
            return;
        }
        LoginResultBean loginResultBean = JSONHelper.fromJson(data, LoginResultBean.class);
        // A null bean or one whose isValid returns false fails with the same code and message as
        // an empty body, so the caller cannot tell the two apart.
        if (loginResultBean != null && loginResultBean.isValid()) {
            User user = new User();
            user.setUserId(loginResultBean.getUser_id());
            user.setAccessToken(loginResultBean.getAccess_token());
            user.setRefreshToken(loginResultBean.getRefresh_token());
            // Stores an absolute expiry instead of the lifetime; expires_in 7200 becomes the
            // current epoch seconds plus 3600.
            user.setExpiresIn(AccountTokenApi.computeExpiresAt(loginResultBean.getExpires_in()));
            user.setUserName(thirdLoginBean.getCompanyUserId());
            // The user is saved before the account center refreshes its cache, and the background
            // task and success report run only after both steps.
            RKStorageCenter.getInstance().save(user);
            RKAccountCenter.getInstance().refreshCacheUser();

            AccountTokenApi.runBackgroundTask();
            // Success is delivered on the UI thread, whereas the failure branches in this method
            // call the callback directly on whichever thread runs onSucceed.
            ThreadPoolHelper.getInstance().runOnUiThread(new ThirdLoginSucceedTask(this));
        } else {
            Logger.e("Login failed.");
            this.callback.onLoginFailed("ACCOUNT_LOGIN_FAILED", "The login response is invalid.");
        }
    }

    private void handleLoginResponse(String result) {
        Logger.i("The login is succeed.");
        String data = result;
        if (TextUtils.isEmpty(data)) {
            Logger.e("Login failed.");
            this.callback.onLoginFailed("ACCOUNT_LOGIN_FAILED", "The login response is invalid.");
            return;
        }
        LoginResultBean loginResultBean = JSONHelper.fromJson(data, LoginResultBean.class);
        if (loginResultBean != null && loginResultBean.isValid()) {
            User user = new User();
            user.setUserId(loginResultBean.getUser_id());
            user.setAccessToken(loginResultBean.getAccess_token());
            user.setRefreshToken(loginResultBean.getRefresh_token());
            user.setExpiresIn(AccountTokenApi.computeExpiresAt(loginResultBean.getExpires_in()));
            user.setUserName(thirdLoginBean.getCompanyUserId());
            RKStorageCenter.getInstance().save(user);
            RKAccountCenter.getInstance().refreshCacheUser();

            AccountTokenApi.runBackgroundTask();
            ThreadPoolHelper.getInstance().runOnUiThread(new ThirdLoginSucceedTask(this));
        } else {
            Logger.e("Login failed.");
            this.callback.onLoginFailed("ACCOUNT_LOGIN_FAILED", "The login response is invalid.");
        }
    }

    @Override
    public final void onFailed(String errorCode, String errorMsg) {
        Logger.e("The login failed, errorCode: " + errorCode + " ,ErrorMsg: " + errorMsg);
        // The task also derives the error code from errorMsg, so the errorCode received here is
        // only logged.
        ThreadPoolHelper.getInstance().runOnUiThread(new ThirdLoginFailedTask(this, errorMsg));
    }
}
