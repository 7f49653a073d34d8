/*
 * Sends the account token requests to the account service URL from RKEnvManager: login and token
 * refresh both post to the token path, and logout posts the stored access token to the revoke
 * path. Each request carries the app key and secret from AppCenter and is queued with HttpRequest,
 * and its response goes to an adapter that wraps the caller's callback. Logout clears stored user
 * info and releases BaseLibrary before any request is sent, so local state is dropped whatever the
 * server answers. computeExpiresAt is shared with the third-party login adapter to turn a token
 * lifetime into a stored expiry time.
 */
package com.qualerix.mobile.lib.xbase.account;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.base.util.SystemUtils;
import com.qualerix.mobile.lib.xbase.account.callback.ILoginResultCallback;
import com.qualerix.mobile.lib.xbase.account.callback.ILogoutResultCallback;
import com.qualerix.mobile.lib.xbase.account.callback.IRefreshTokenCallback;
import com.qualerix.mobile.lib.xbase.app.AppCenter;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.lib.xbase.storage.RKStorageCenter;

/**
 * 用户Token的请求接口
 */
final class AccountTokenApi {
    /**
     * Password login and token refresh share this path; the grant_type body field selects the
     * operation.
     */
    private static final String TOKEN_PATH = "/oauth/token.do";
    private static final String REVOKE_PATH = "/oauth/revoke.do";

    private AccountTokenApi() {
    }

    /**
     * Posts a password grant with client_type 1 and the device id from SystemUtils.getIMEI; the
     * account name and password are also handed to LoginCallbackAdapter together with the caller's
     * callback.
     */
    static void login(@NonNull final String accountName, @NonNull final String password, @NonNull final ILoginResultCallback callback) {
        Logger.d("Start to login.");
        HttpRequest.post().url(RKEnvManager.app().getAccountServiceUrl() + TOKEN_PATH)
                .body("grant_type", "password")
                .body("client_id", AppCenter.Companion.getInfo().getAppKey())
                .body("client_secret", AppCenter.Companion.getInfo().getAppSecret())
                .body("client_type", 1)
                .body("device_id", SystemUtils.getIMEI())
                .body("username", accountName)
                .body("password", password)
                .build()
                .enqueue(new LoginCallbackAdapter(callback, accountName, password));
    }

    /**
     * Posts a refresh_token grant; unlike login it sends no client_type, device_id or user
     * credentials, and the result reaches the caller through RefreshTokenCallbackAdapter.
     */
    static void refreshToken(@NonNull String refreshTokenStr, @NonNull IRefreshTokenCallback refreshTokenCallback) {
        HttpRequest.post().url(RKEnvManager.app().getAccountServiceUrl() + TOKEN_PATH)
                .body("grant_type", "refresh_token")
                .body("client_id", AppCenter.Companion.getInfo().getAppKey())
                .body("client_secret", AppCenter.Companion.getInfo().getAppSecret())
                .body("refresh_token", refreshTokenStr)
                .build()
                .enqueue(new RefreshTokenCallbackAdapter(refreshTokenCallback));
    }

    /**
     * 注销名下用户
     *
     * @param callback 注销结果的回调
     */
    static void logout(@NonNull final ILogoutResultCallback callback) {
        Logger.d("Start to logout the account.");
        // The access token is captured first so it is still at hand for the revoke request after
        // the local user info is cleared and the library released.
        String accessToken = RKAccountCenter.getInstance().getUserToken();
        RKStorageCenter.getInstance().clearUserInfo();
        BaseLibrary.release();

        // With no token there is nothing to revoke, so logout ends after the local cleanup and
        // sends no request.
        if (TextUtils.isEmpty(accessToken)) {
            Logger.w("The session is empty.");
            return;
        }
        HttpRequest.post().url(RKEnvManager.app().getAccountServiceUrl() + REVOKE_PATH)
                .body("client_id", AppCenter.Companion.getInfo().getAppKey())
                .body("client_secret", AppCenter.Companion.getInfo().getAppSecret())
                .body("token", accessToken)
                .build()
                .enqueue(new LogoutCallbackAdapter(callback));
    }

    /**
     * ThirdLoginCallbackAdapter calls this after it has saved the new user; the task runs on
     * ThreadPoolHelper's executor, not on the caller's thread.
     */
    static void runBackgroundTask() {
        BackgroundTask task = new BackgroundTask();
        ThreadPoolHelper.getInstance().threadExecute(task);
    }

    // Expiry as epoch seconds, one hour before the server's expiry
    static long computeExpiresAt(long expiresIn) {
        // Integer division drops the milliseconds; with the clock at 5000 s and expiresIn 7200 the
        // result is 5000 + 7200 - 3600 = 8600, while an expiresIn of 1800 gives 3200, a time
        // already past.
        return System.currentTimeMillis() / 1000L + expiresIn - 3600L;
    }
}
