/*
 * Wraps the account center for verification codes, registration, password login, third-party
 * login, password change and logout, adding tracking and a login guard. Both login paths share one
 * AtomicBoolean: while it is set they fail at once. Each login sets it before delegating and hands
 * this manager, plus the caller's callback, to its result wrapper. Third-party login signs its
 * request with the keys QualerixMobileSDK.init stored. The constructor starts the channel service
 * when a token already exists.
 */
package com.qualerix.mobile.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.account.ThirdLoginBean;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.account.callback.IChangePasswordResultCallback;
import com.qualerix.mobile.lib.xbase.account.callback.ICheckScodeResultCallback;
import com.qualerix.mobile.lib.xbase.account.callback.IGetScodeResultCallback;
import com.qualerix.mobile.lib.xbase.account.callback.ILoginResultCallback;
import com.qualerix.mobile.lib.xbase.account.callback.ILogoutResultCallback;
import com.qualerix.mobile.lib.xbase.account.callback.IRegisterResultCallback;
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter;
import com.qualerix.mobile.lib.xbase.log.LogCenter;
import com.qualerix.mobile.lib.xbase.log.LogTopic;
import com.qualerix.mobile.sdk.ut.SDKUTCenter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SDKAccountManager {

    /**
     * Package-private and shared by login and thirdpartyLogin; once set, either method fails with
     * LOGIN_FAILED until code outside these two methods clears it.
     */
    AtomicBoolean isLogin = new AtomicBoolean(false);

    /**
     * Runs during QualerixMobileSDK.init; a non-empty token left from an earlier session starts
     * the channel service without waiting for a new login.
     */
    SDKAccountManager() {
        if (!TextUtils.isEmpty(getToken())) {
            ChannelCenter.getInstance().startService();
        }
    }

    /**
     * 获取验证码
     */
    public final void getScode(@NonNull String mobile,
                               @NonNull IGetScodeResultCallback callback) {
        // The country code is fixed to "+86"; callers pass only the local number.
        RKAccountCenter.getInstance().getScode("+86", mobile, callback);
    }

    /**
     * 校验验证码
     */
    public final void checkScode(@NonNull String mobile,
                                 @NonNull String scode,
                                 @NonNull ICheckScodeResultCallback callback) {
        RKAccountCenter.getInstance().checkScode(mobile, scode, callback);
    }

    /**
     * 注册
     */
    public final void register(@NonNull String loginname,
                               @NonNull String password,
                               @NonNull String scode,
                               @NonNull String loginType,
                               @NonNull String unrid,
                               @NonNull IRegisterResultCallback callback) {
        RKAccountCenter.getInstance().register(loginname, password, scode, loginType, unrid, callback);
    }

    /**
     * 登录
     */
    public final void login(@NonNull String account,
                            @NonNull String password,
                            @NonNull ILoginResultCallback callback) {
        // Example: two quick login calls; the first sets the flag and reaches the account center,
        // the second sees true and gets LOGIN_FAILED with no request sent.
        if (isLogin.get()) {
            Logger.d("请勿短时间内多次登录");
            callback.onLoginFailed(
                    MobileSDKConstant.ErrorCode.LOGIN_FAILED,
                    "请勿短时间内多次登录");
            return;
        } else {
            isLogin.set(true);
        }
        // The wrapper receives this manager as well as the callback, which gives it access to the
        // package-private flag.
        RKAccountCenter.getInstance().login(account, password, new AccountLoginResultWrapper(this, callback));
    }

    /**
     * 修改密码
     */
    public final void changePasswd(@NonNull String password,
                                   @NonNull String phone,
                                   @NonNull IChangePasswordResultCallback callback) {
        RKAccountCenter.getInstance().changePasswd(password, phone, callback);
    }

    /**
     * 通过客户信息登录
     */
    public final void thirdpartyLogin(@NonNull String companyUserId,
                                      @NonNull String token,
                                      @NonNull ILoginResultCallback callback) {
        if (isLogin.get()) {
            Logger.d("请勿短时间内多次登录");
            callback.onLoginFailed(
                    MobileSDKConstant.ErrorCode.LOGIN_FAILED,
                    "请勿短时间内多次登录");
            return;
        } else {
            isLogin.set(true);
        }

        // The access key, app key and secret come from the static fields set in
        // QualerixMobileSDK.init; if init was never called they are null.
        ThirdLoginBean bean = ThirdLoginBean.
                newBuilder().
                accessKey(QualerixMobileSDK.getAccessKey()).
                companyUserId(companyUserId).
                token(token).
                sign(QualerixMobileSDK.getAppKey(), QualerixMobileSDK.getAppSecret()).
                build();

        // Same guard and pattern as login, with its own wrapper type.
        RKAccountCenter.getInstance().thirdLogin(bean, new ThirdPartyLoginResultWrapper(this, callback));
    }

    /**
     * 登出
     */
    public final void logout(@NonNull ILogoutResultCallback callback) {
        // The logout request is issued first; the user id and user JSON used for tracking and the
        // log upload are read from the account center afterwards.
        RKAccountCenter.getInstance().logout(callback);
        SDKUTCenter.accountLogout(RKAccountCenter.getInstance().getUserId());
        LogCenter.Companion.getInstance().upload(LogTopic.ACCOUNT, "logout", JSONHelper.toJson(RKAccountCenter.getInstance().getUser()));
    }

    /**
     * 获取用户的token
     */
    public final String getToken() {
        // Read from the account center on each call, not cached here.
        return RKAccountCenter.getInstance().getUserToken();
    }

    /**
     * 获取用户id
     */
    public final String getUserId() {
        return RKAccountCenter.getInstance().getUserId();
    }
}
