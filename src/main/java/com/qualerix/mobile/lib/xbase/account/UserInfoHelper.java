/*
 * Stores and fetches the app-level user info through the app service URL: updateUserInfo posts a
 * caller-supplied JSON string and getUserInfo reads the stored info back as a UserInfoBean. Both
 * requests are built with callbackOnUiThread and report through adapters that wrap the caller's
 * callback. One lazily created instance is shared through getInstance.
 */
package com.qualerix.mobile.lib.xbase.account;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.request.PostRequest;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.account.bean.UserInfoBean;
import com.qualerix.mobile.lib.xbase.account.callback.IUserInfoResultCallback;
import com.qualerix.mobile.lib.xbase.account.callback.IUserInfoUpdateCallback;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

/**
 * 存储应用上层的用户个人信息
 */
class UserInfoHelper {
    /**
     * volatile so that the double-checked creation in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile UserInfoHelper instance = null;

    private UserInfoHelper() {
    }

    public static UserInfoHelper getInstance() {
        if (instance == null) {
            synchronized (UserInfoHelper.class) {
                if (instance == null) {
                    instance = new UserInfoHelper();
                }
            }
        }
        return instance;
    }


    /**
     * @param infos 用户预存的信息
     * @param callback 用户个人信息存储的回调接口
     */
    public final void updateUserInfo(String infos, final IUserInfoUpdateCallback callback) {

        // A null or empty string fails at once with code -1 on the calling thread and sends no
        // request; the JSON content itself is not checked here.
        if (TextUtils.isEmpty(infos)) {
            Logger.e("parameter can't be Null.");
            callback.onUserInfoFailed("-1", "parameter info can't be Null");
            return;
        }

        ((PostRequest) HttpRequest.post().url(RKEnvManager.app().getAPPServiceUrl() + "/v2.1/account/storeUserInfos"))
                .jsonStr(infos)
                .callbackOnUiThread()
                .build()
                .enqueue(String.class, new UserInfoUpdateCallbackAdapter(this, callback));
    }

    /**
     * @param callback 获取已经存储的用户信息
     */
    public final void getUserInfo(IUserInfoResultCallback callback) {
        // Asks enqueue for a UserInfoBean result, where updateUserInfo asks for a String, and
        // GetUserInfoResponseCallback receives this helper along with the caller's callback.
        HttpRequest.get().url(RKEnvManager.app().getAPPServiceUrl() + "/v2.1/account/getUserInfos")
                .callbackOnUiThread()
                .build()
                .enqueue(UserInfoBean.class, new GetUserInfoResponseCallback(this, callback));
    }
}
