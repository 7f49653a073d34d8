/*
 * Wraps a caller's login callback. Both outcomes clear the account manager's shared isLogin flag
 * and then forward to the caller. On success it also reports the user id to SDKUTCenter and
 * uploads the current user as JSON under the account log topic with the name "login".
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.account.callback.ILoginResultCallback;
import com.qualerix.mobile.lib.xbase.log.LogCenter;
import com.qualerix.mobile.lib.xbase.log.LogTopic;
import com.qualerix.mobile.sdk.ut.SDKUTCenter;

/**
 * 登录结果回调的包装类，重置登录状态并上报登录日志
 */
final class AccountLoginResultWrapper implements ILoginResultCallback{

    private SDKAccountManager accountManager;
    private ILoginResultCallback loginCallback;

    AccountLoginResultWrapper(SDKAccountManager accountManager, ILoginResultCallback loginCallback) {
        this.accountManager = accountManager;
        this.loginCallback = loginCallback;

    }

    @Override
    public final void onLoginSucceed() {
        // The flag is reset before forwarding, so a caller that starts another login from inside
        // its own callback already finds it false.
        accountManager.isLogin.set(false);
        loginCallback.onLoginSucceed();
        // Both reports run after the caller's callback returns, so an exception thrown there skips
        // them.
        SDKUTCenter.accountLogin(RKAccountCenter.getInstance().getUserId());

        LogCenter.Companion.getInstance().
                upload(LogTopic.ACCOUNT,"login", RKAccountCenter.getInstance().getUser().toJson());

    }

    @Override
    public final void onLoginFailed(String msgCode, String errorMsg) {
        accountManager.isLogin.set(false);
        loginCallback.onLoginFailed(msgCode, errorMsg);
    }
}
