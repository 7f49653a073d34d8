/*
 * Starts a third-party login by posting a bind request to the account service with the app key and
 * the access key, company user id, token, timestamp and sign held in a ThirdLoginBean. The bean
 * and the caller's ILoginResultCallback go to ThirdLoginCallbackAdapter, which saves the resulting
 * user and reports the outcome.
 */
package com.qualerix.mobile.lib.xbase.account;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.base.util.SystemUtils;
import com.qualerix.mobile.lib.entity.bean.account.ThirdLoginBean;
import com.qualerix.mobile.lib.xbase.account.callback.ILoginResultCallback;
import com.qualerix.mobile.lib.xbase.app.AppCenter;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

/**
 * 第三方登录
 */
final class ThirdLoginHelper {
    private static final String LOGIN_PATH = "/thirdCompany/bind.do";

    private ThirdLoginHelper() {
    }

    /**
     * 第三方登录
     */
    static void thirdLogin(@NonNull ThirdLoginBean thirdLoginBean, @NonNull final ILoginResultCallback loginResultCallback) {
        Logger.d("Start to login.");
        // The login goes ahead only with a company user id. Without one it fails at once with
        // ACCOUNT_FAILED and sends no request.
        if (!thirdLoginBean.hasCompanyUserId()) {
            // This failure is reported synchronously on the calling thread, unlike the adapter's
            // outcomes.
            loginResultCallback.onLoginFailed("ACCOUNT_FAILED", "The params is invalid.");
            return;
        }
        // Unlike the password login in AccountTokenApi, no client secret or password is sent,
        // though grant_type is still password; the bean's timestamp and sign are sent as given,
        // with nothing computed here.
        HttpRequest.post().url(RKEnvManager.app().getAccountServiceUrl() + LOGIN_PATH)
                .body("grant_type", "password")
                .body("client_type", 1)
                .body("device_id", SystemUtils.getIMEI())
                //应用service的appkey
                .body("client_id", AppCenter.Companion.getInfo().getAppKey())
                .body("access_key", thirdLoginBean.getAccessKey())
                //该第三方平台内用户id
                .body("company_user_id", thirdLoginBean.getCompanyUserId())
                .body("token", thirdLoginBean.getToken())
                .body("timestamp", thirdLoginBean.getTimestamp())
                .body("sign", thirdLoginBean.getSign())
                .build()
                .enqueue(new ThirdLoginCallbackAdapter(loginResultCallback, thirdLoginBean));
    }

}
