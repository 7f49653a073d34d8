/*
 * Wraps a third-party login callback. Both outcomes clear the account manager's shared isLogin
 * flag before forwarding to the caller. On success it reports the user id through
 * SDKUTCenter.accountTokenLogin and uploads the current user as JSON under the account log topic
 * with the name "login/thirdParty".
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.account.callback.ILoginResultCallback;
import com.qualerix.mobile.lib.xbase.log.LogCenter;
import com.qualerix.mobile.lib.xbase.log.LogTopic;
import com.qualerix.mobile.sdk.ut.SDKUTCenter;

/**
 * <p>
 *     第三方登录结果回调的包装类，重置登录状态并上报登录日志
 * </p>
 *
 */
final class ThirdPartyLoginResultWrapper implements ILoginResultCallback {

    private SDKAccountManager accountManager;
    private ILoginResultCallback loginCallback;

    ThirdPartyLoginResultWrapper(SDKAccountManager accountManager, ILoginResultCallback loginCallback) {
        this.accountManager = accountManager;
        this.loginCallback = loginCallback;
    }

    @Override
    public final void onLoginSucceed() {
        accountManager.isLogin.set(false);
        // The caller is notified before both reports, so they read RKAccountCenter's user only
        // after the caller's callback returns. An exception thrown there skips them.
        loginCallback.onLoginSucceed();
        SDKUTCenter.accountTokenLogin(RKAccountCenter.getInstance().getUserId());
        LogCenter.Companion.getInstance().
                upload(LogTopic.ACCOUNT,"login/thirdParty", RKAccountCenter.getInstance().getUser().toJson());
    }

    @Override
    public final void onLoginFailed(String msgCode, String errorMsg) {
        accountManager.isLogin.set(false);
        loginCallback.onLoginFailed(msgCode, errorMsg);
    }
}
