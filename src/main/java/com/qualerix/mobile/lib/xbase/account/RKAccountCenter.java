/*
 * Keeps one shared account session. It caches the current User, reloads it from RKStorageCenter
 * whenever the cache is empty, and runs login, token refresh, registration, password and profile
 * changes, logout and SMS-code requests over HttpRequest. Every request is asynchronous. Results
 * reach the caller only through the callback adapter passed to enqueue, and several adapters
 * receive this instance so they can update the session. The getters for name, id and token all
 * pass through isUserValid first, so any of them can fill the cache from storage as a side effect.
 */
package com.qualerix.mobile.lib.xbase.account;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.base.util.MD5Utils;
import com.qualerix.mobile.lib.base.util.SystemUtils;
import com.qualerix.mobile.lib.database.entity.User;
import com.qualerix.mobile.lib.entity.bean.account.ThirdLoginBean;
import com.qualerix.mobile.lib.xbase.account.bean.UserInfoBean;
import com.qualerix.mobile.lib.xbase.account.callback.IChangePasswordResultCallback;
import com.qualerix.mobile.lib.xbase.account.callback.ICheckScodeResultCallback;
import com.qualerix.mobile.lib.xbase.account.callback.IGetScodeResultCallback;
import com.qualerix.mobile.lib.xbase.account.callback.ILoginResultCallback;
import com.qualerix.mobile.lib.xbase.account.callback.ILogoutResultCallback;
import com.qualerix.mobile.lib.xbase.account.callback.IRefreshTokenCallback;
import com.qualerix.mobile.lib.xbase.account.callback.IRegisterResultCallback;
import com.qualerix.mobile.lib.xbase.account.callback.IResetPasswordResultCallback;
import com.qualerix.mobile.lib.xbase.account.callback.IUserInfoResultCallback;
import com.qualerix.mobile.lib.xbase.account.callback.IUserInfoUpdateCallback;
import com.qualerix.mobile.lib.xbase.app.AppCenter;
import com.qualerix.mobile.lib.xbase.appserver.KVMapParamsUtils;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.lib.xbase.log.LogCenter;
import com.qualerix.mobile.lib.xbase.log.LogTopic;
import com.qualerix.mobile.lib.xbase.storage.RKStorageCenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @name RKAccountCenter
 * @description 账户中心
 */
public class RKAccountCenter {

  /**
   * volatile makes a thread that skips the lock see a fully constructed instance once the
   * reference is non-null.
   */
  private volatile static RKAccountCenter mInstance;

  private RKAccountCenter() {
  }

  /**
   * Double-checked locking: the outer check avoids taking the lock after creation, and the inner
   * check stops two threads that both saw null from each creating an instance.
   */
  public static RKAccountCenter getInstance() {
    if (mInstance == null) {
      synchronized (RKAccountCenter.class) {
        if (mInstance == null) {
          mInstance = new RKAccountCenter();
        }
      }
    }
    return mInstance;
  }

  public static VoiceAccountHelper voiceAccount() {
    return VoiceAccountHelper.getInstance();
  }

  /**
   * Package-private cached session user. null means "not loaded yet", and the next isUserValid
   * call will load it from storage.
   */
  User mUser;

  /**
   * No code in this class assigns this field, so getUserInfo() returns null unless something else
   * in the package sets it.
   */
  UserInfoBean userInfo;

  public UserInfoBean getUserInfo() {
    return userInfo;
  }

  /**
   * 释放用户信息
   */
  public void release() {
    // Only the in-memory user is dropped here; the stored user stays, so the next isUserValid call
    // loads it back from RKStorageCenter.
    Logger.i("Start to release the device manager.");
    this.mUser = null;
    voiceAccount().release();
  }

  /**
   * 使用明文 {@link AccountTokenApi#login(String, String, ILoginResultCallback)}
   *
   * @param userName 用户 ID
   * @param password 用户密码
   * @param callback 登录结果回调
   */
  public void login(@NonNull String userName, @NonNull String password,
      @NonNull ILoginResultCallback callback) {
    // Passes encryptionPass=false, so the plain password goes through MD5Utils.getMD5String before
    // it is sent.
    login(userName, password, false, callback);
  }


  public void login(@NonNull String userName, @NonNull String password, boolean encryptionPass,
      @NonNull ILoginResultCallback callback) {

    // When encryptionPass is true, the caller has already transformed the password and it is sent
    // unchanged; otherwise it is digested here.
    AccountTokenApi.login(userName, encryptionPass ? password : MD5Utils.getMD5String(password),
        callback);
  }

  /**
   * 刷新 token
   *
   * @param callback 刷新 token 结果回调
   */
  public void refreshTokenIfNeed(@NonNull IRefreshTokenCallback callback) {
    if (!isUserValid()) {
      Logger.e("The user is empty.");
      callback.onRefreshTokenFailed("-1", "The user is empty.");
      return;
    }

    // Converts milliseconds to seconds and compares them with getExpiresIn() as an absolute
    // timestamp. For example, at 1000 s with an expiry of 1500 s the token is kept; at 1500 s or
    // later it is refreshed.
    long currentTime = System.currentTimeMillis() / 1000;
    if (currentTime < mUser.getExpiresIn()) {
      Logger.d("The saved token is valid, so don't to refresh it.");
      // Reloads the user from storage before reporting success, so the cache matches whatever was
      // last persisted.
      refreshCacheUser();

      // 开启后台刷新
      AccountTokenApi.runBackgroundTask();
      callback.onRefreshTokenSucceed();
      return;
    }

    // Reached when the token has expired, including when the current second equals the expiry.
    refreshToken(callback);
  }

  public void refreshToken(@NonNull IRefreshTokenCallback callback) {
    if (!isUserValid()) {
      Logger.e("The user is empty.");
      callback.onRefreshTokenFailed("-1", "The user is empty.");
      return;
    }

    // Hands the stored refresh token to TokenRefresher. RefreshTokenListener receives this
    // instance together with the caller's callback.
    TokenRefresher.getInstance().refresh(mUser.getRefreshToken(),
        new RefreshTokenListener(this, callback));
  }

  /**
   * This package-private overload skips TokenRefresher and posts directly. The user check only
   * gates the request; the refresh token sent is the argument, not the cached user's token.
   */
  void refreshToken(@NonNull String refreshToken, @NonNull IRefreshTokenCallback callback) {
    if (!isUserValid()) {
      Logger.e("The user is empty.");
      callback.onRefreshTokenFailed("-1", "The user is empty.");
      return;
    }

    RefreshTokenRequestCallback mCallback = new RefreshTokenRequestCallback(this, callback);
    // The REFRESH_TOKEN key constant doubles as the grant_type value "refresh_token". Unlike the
    // other requests, this one does not ask for callbackOnUiThread.
    HttpRequest.post().url(RKEnvManager.app().getAccountServiceUrl() + "/oauth/token.do")
      .body(AccountConstant.Key.GRANT_TYPE, AccountConstant.Key.REFRESH_TOKEN)
        .body(AccountConstant.Key.CLIENT_ID, AppCenter.Companion.getInfo().getAppKey())
        .body(AccountConstant.Key.CLIENT_SECRET, AppCenter.Companion.getInfo().getAppSecret())
        .body(AccountConstant.Key.REFRESH_TOKEN, refreshToken).build()
        .enqueue(new RefreshTokenCallbackAdapter(mCallback));
  }


  /**
   * 注册
   *
   * @param userName     用户账户
   * @param password     用户密码
   * @param scode        短信验证码
   * @param regionCode   手机国际短信地区码
   * @param register     注册来源
   * @param callback     注册结果回调
   */
  public void register(@NonNull String userName, @NonNull String password, @NonNull String scode,
      @NonNull String regionCode, @NonNull String register,
      @NonNull IRegisterResultCallback callback) {
    // The digest is computed before validation, so the empty check below tests the digest result,
    // not the raw password.
    String md5Pass = MD5Utils.getMD5String(password);
    Logger.i("do register");
    if (TextUtils.isEmpty(userName)) {
      Logger.w("given phoneNum is invalid");
      callback.onRegisterFailed("-1", "The userName is empty.");
      return;
    }

    if (TextUtils.isEmpty(md5Pass)) {
      Logger.w("given password is invalid");
      callback.onRegisterFailed("-1", "The password is empty.");
      return;
    }

    if (TextUtils.isEmpty(scode)) {
      Logger.w("given scode is invalid");
      callback.onRegisterFailed("-1", "The scode is empty.");
      return;
    }

    if (callback == null) {
      Logger.e("given callback is invalid");
      return;
    }

    // 注册
    String params = KVMapParamsUtils.buildKvMap()
        .addStringParams(AccountConstant.Key.MOBILE, userName)
        .addStringParams(AccountConstant.Key.REGIONCODE, regionCode)
        .addStringParams(AccountConstant.Key.PASSWORD, md5Pass)
        .addStringParams(AccountConstant.Key.TOKEN, scode)
        .addStringParams(AccountConstant.Key.SOURCE, register)
        .addStringParams(AccountConstant.Key.AGREEMENT, AccountConstant.AGREEMENT_VALUE)
        .build();
    // 上传日志时不带密码和验证码
    String logParams = KVMapParamsUtils.buildKvMap()
        .addStringParams(AccountConstant.Key.MOBILE, userName)
        .addStringParams(AccountConstant.Key.REGIONCODE, regionCode)
        .addStringParams(AccountConstant.Key.SOURCE, register)
        .addStringParams(AccountConstant.Key.AGREEMENT, AccountConstant.AGREEMENT_VALUE)
        .build();
    // The log upload happens before the request is sent and whatever its outcome, so an attempt is
    // logged even if registration fails.
    LogCenter.Companion.getInstance()
        .upload(LogTopic.ACCOUNT, "register", logParams);
    HttpRequest.post().url(RKEnvManager.app().getAccountServiceUrl() + AccountConstant.Api.REGISTER)
        .jsonStr(params)
        .callbackOnUiThread()
        .build()
        .enqueue(new RegisterCallbackAdapter(callback));
  }


  /**
   * 重置密码
   *
   * @param userName    用户账户
   * @param newPassword 用户新设置的密码
   * @param scode       短信验证码
   * @param callback    重置密码回调
   */
  public void resetPasswd(@NonNull String userName, @NonNull String newPassword,
      @NonNull String scode,
      @NonNull IResetPasswordResultCallback callback) {

    // The password is digested before the checks run, just as in register.
    String md5Pass = MD5Utils.getMD5String(newPassword);

    Logger.i("do reset password");
    if (TextUtils.isEmpty(userName)) {
      Logger.e("given phone number is invalid");
      // All three validation failures report the same "CHECK_SCODE_RESPONSE_NULL" message, so only
      // the log line tells them apart.
      callback.onResetPasswordFailed("-1", "CHECK_SCODE_RESPONSE_NULL");
      return;
    }

    if (TextUtils.isEmpty(scode)) {
      Logger.e("given scode is invalid");
      callback.onResetPasswordFailed("-1", "CHECK_SCODE_RESPONSE_NULL");
      return;
    }

    if (TextUtils.isEmpty(md5Pass)) {
      Logger.e("given new password is invalid");
      callback.onResetPasswordFailed("-1", "CHECK_SCODE_RESPONSE_NULL");
      return;
    }

    if (callback == null) {
      Logger.e("given callback is null");
      return;
    }


    // confirmPassword is filled with the same digest as password, so the two always match in the
    // request.
    String params = KVMapParamsUtils.buildKvMap()
        .addStringParams(AccountConstant.Key.MOBILE, userName)
        .addStringParams(AccountConstant.Key.PASSWORD, md5Pass)
        .addStringParams(AccountConstant.Key.TOKEN, scode)
        .addStringParams(AccountConstant.Key.CONFIRM_PASSWORD, md5Pass)
        .build();

    // Unlike register, which uses POST, this request uses PUT.
    HttpRequest.put().url(RKEnvManager.app().getAccountServiceUrl() +
        AccountConstant.Api.PWD_RESET)
        .jsonStr(params)
        .callbackOnUiThread()
        .build()
        .enqueue(new ResetPasswordResponseCallback(callback));
  }

  /**
   * 修改密码
   *
   * @param oldPassword 用户原来设置的密码
   * @param newPassword 用户新设置的密码
   * @param callback    修改密码回调
   */
  public void changePasswd(@NonNull String oldPassword, @NonNull String newPassword,
      @NonNull IChangePasswordResultCallback callback) {

    // getUserName may load the user from storage, and returns "" when there is no valid user,
    // which triggers the failure below.
    String userName = getUserName();
    String md5OldPass = MD5Utils.getMD5String(oldPassword);
    String md5NewPass = MD5Utils.getMD5String(newPassword);

    if (TextUtils.isEmpty(userName)) {
      Logger.e("User info can't be Null.");
      callback.onChangePasswordFailed("-1", "User info can't be Null");
      return;
    }

    // These field names are literals rather than AccountConstant.Key entries, and both carry
    // digests, not plain text.
    String params = KVMapParamsUtils.buildKvMap()
        .addStringParams("newPassword", md5NewPass)
        .addStringParams("oldPassword", md5OldPass)
        .build();
    // Goes to the app service URL, not the account service. The response is read as a String, and
    // the new digest is handed to ChangePasswordResponseCallback.
    HttpRequest.post()
        .url(RKEnvManager.app().getAPPServiceUrl() + "/v2.1/account/updatePwd").jsonStr(params)
        .callbackOnUiThread().build()
        .enqueue(String.class, new ChangePasswordResponseCallback(md5NewPass, callback));

  }

  /**
   * 更新用户信息
   *
   * @param nick     用户昵称
   * @param sex      用户性别
   * @param birthday 用户生日
   * @param callback 更新用户信息回调
   */
  public void updateInfo(String nick, @Nullable String sex, @Nullable String birthday,
      IUserInfoUpdateCallback callback) {
    // sex and birthday may be null; whether they appear in the JSON depends on KVMapParamsUtils.
    String params = KVMapParamsUtils.buildKvMap()
        .addStringParams(AccountConstant.Key.USER_NICK, nick)
        .addStringParams(AccountConstant.Key.USER_SEX, sex)
        .addStringParams(AccountConstant.Key.USER_BIRTHDAY, birthday)
        .build();

    UserInfoHelper USER_INFO = UserInfoHelper.getInstance();
    // Wraps the caller's callback with the submitted values, so even the empty-params failure
    // below goes through this wrapper.
    IUserInfoUpdateCallback updateCallback =
        new UpdateUserInfoCallback(this, callback, birthday, sex, nick);

    // Rejects the request only when the built parameter string itself is empty.
    if (TextUtils.isEmpty(params)) {
      Logger.e("parameter can't be Null.");
      updateCallback.onUserInfoFailed("-1", "parameter info can't be Null");
      return;
    }
    // The response is read as a String and passed, together with the UserInfoHelper instance, to
    // the adapter wrapping updateCallback.
    HttpRequest.post()
        .url(RKEnvManager.app().getAPPServiceUrl() + "/v2.1/account/storeUserInfos").jsonStr(params)
        .callbackOnUiThread().build()
        .enqueue(String.class, new UserInfoUpdateCallbackAdapter(USER_INFO, updateCallback));
  }

  /**
   * 获取用户信息
   *
   * @param callback 获取用户信息回调
   */
  public void getUserInfo(IUserInfoResultCallback callback) {

    UserInfoHelper USER_INFO = UserInfoHelper.getInstance();
    // The response is parsed as UserInfoBean and passed to GetUserInfoCallback, which receives
    // this instance.
    IUserInfoResultCallback resultCallback = new GetUserInfoCallback(this, callback);

    HttpRequest.get()
        .url(RKEnvManager.app().getAPPServiceUrl() + "/v2.1/account/getUserInfos")
        .callbackOnUiThread().build()
        .enqueue(UserInfoBean.class, new GetUserInfoResponseCallback(USER_INFO, resultCallback));

  }


  /**
   * 获取当前用户名
   *
   * @return 用户名
   */
  public String getUserName() {
    // Returns an empty string rather than null when no valid user exists, so callers test with
    // TextUtils.isEmpty.
    if (!isUserValid()) {
      Logger.e("The uer is invalid.");
      return "";
    }

    Logger.d("Get the userName: " + mUser.getUserName());
    return mUser.getUserName();
  }

  /**
   * 获取已保存的用户名
   *
   * @return 用户名
   */
  public String getSaveUserName() {
    // Reads storage directly and ignores both the cache and isInValid, so it can return a name
    // even when isUserValid is false.
    User user = RKStorageCenter.getInstance().getUser();
    if (user == null) {
      Logger.e("get Save user is null");
      return "";
    }

    return user.getUserName();
  }


  /**
   * 获取当前用户 id
   *
   * @return 用户 id
   */
  public String getUserId() {
    if (!isUserValid()) {
      Logger.e("The uer is invalid.");
      return "";
    }

    Logger.d("Get the userId: " + mUser.getUserId());
    return mUser.getUserId();
  }

  /**
   * 获取当前用户Token
   *
   * @return 用户 Token
   */
  public String getUserToken() {
    if (!isUserValid()) {
      Logger.e("The uer is invalid.");
      return "";
    }

    Logger.d("Get the accessToken.");
    return mUser.getAccessToken();
  }


  public User getUser() {
    // Unlike the string getters, this returns null, not "", when the user is invalid.
    if (!isUserValid()) {
      Logger.e("The uer is invalid.");
      return null;
    }

    Logger.d("Get the cached user.");
    return mUser;
  }

  public boolean isUserValid() {
    // Storage is read only when the cache is null. A cached user that is invalid is not reloaded
    // here; isUserValid just returns false.
    if (mUser == null) {
      Logger.w("The cache user is empty, so get user form DB.");
      mUser = RKStorageCenter.getInstance().getUser();
    }

    if (mUser != null && !mUser.isInValid()) {
      return true;
    }

    Logger.e("The user is empty.");
    return false;
  }


  void refreshCacheUser() {
    Logger.d("The user info is update,so refresh it.");
    // Overwrites the cache with whatever storage holds, which may be null. The next isUserValid
    // call then tries storage again.
    mUser = RKStorageCenter.getInstance().getUser();
  }

  /**
   * 第三方登录
   *
   * @param login    第三方登录参数实体
   * @param callback 登录结果回调
   */
  public void thirdLogin(@NonNull ThirdLoginBean login, @NonNull ILoginResultCallback callback) {
    Logger.d("Start to login.");
    // A company user id is required; without it the request is never sent and the callback fails
    // with "ACCOUNT_FAILED".
    if (!login.hasCompanyUserId()) {
      callback.onLoginFailed("ACCOUNT_FAILED", "The params is invalid.");
      return;
    }

    // Form body with grant_type "password", client_type 1 and the device id from
    // SystemUtils.getIMEI(). Every other value comes from the ThirdLoginBean, which is also handed
    // to the adapter.
    HttpRequest.post()
        .url(RKEnvManager.app().getAccountServiceUrl() + "/thirdCompany/bind.do")
        .body(AccountConstant.Key.GRANT_TYPE, "password")
        .body(AccountConstant.Key.CLIENT_TYPE, 1)
        .body(AccountConstant.Key.DEVICE_ID, SystemUtils.getIMEI())
        .body(AccountConstant.Key.CLIENT_ID, AppCenter.Companion.getInfo().getAppKey())
        .body(AccountConstant.Key.ACCESS_KEY, login.getAccessKey())
        .body(AccountConstant.Key.COMPANY_USER_ID, login.getCompanyUserId())
        .body(AccountConstant.Key.TOKEN, login.getToken())
        .body(AccountConstant.Key.TIMESTAMP, login.getTimestamp())
        .body(AccountConstant.Key.SIGN, login.getSign()).build()
        .enqueue(new ThirdLoginCallbackAdapter(callback, login));
  }

  /**
   * 退出登录
   *
   * @param callback 登出结果回调
   */
  public void logout(@NonNull ILogoutResultCallback callback) {

    Logger.d("Start to logout the account.");
    // The token is read before local data is cleared so the revoke request still has it. Local
    // storage and library state are cleared whether or not the server call happens.
    String token = RKAccountCenter.getInstance().getUserToken();
    RKStorageCenter.getInstance().clearUserInfo();
    BaseLibrary.release();


    // With no token, the method returns without calling the callback, so the caller gets no
    // result.
    if (TextUtils.isEmpty(token)) {
      Logger.w("The session is empty.");
      return;
    }
    HttpRequest.post()
        .url(RKEnvManager.app().getAccountServiceUrl() + "/oauth/revoke.do")
        .body(AccountConstant.Key.CLIENT_ID, AppCenter.Companion.getInfo().getAppKey())
        .body(AccountConstant.Key.CLIENT_SECRET, AppCenter.Companion.getInfo().getAppSecret())
        .body(AccountConstant.Key.TOKEN, token).build()
        .enqueue(new LogoutCallbackAdapter(callback));
  }

  /**
   * 获取短信验证码
   *
   * @param regionCode 区号,参考 {@link PhoneType}
   * @param userName   手机号
   * @param callback   获取手机号码验证码结果回调
   */
  public void getScode(String regionCode, @NonNull String userName,
      @NonNull IGetScodeResultCallback callback) {

    Logger.i("do get scode phoneNum=" + userName + ", regionCode = " + regionCode);
    // Both region code and phone number are required, and failure is reported before any request
    // is made.
    if (TextUtils.isEmpty(regionCode) || TextUtils.isEmpty(userName)) {
      Logger.w("given phone number is invalid");
      callback.onGetScodeFailed("-1", "phoneNum is required");
      return;
    }

    if (callback == null) {
      Logger.e("given callback is null");
      return;
    }

    // This path literal equals AccountConstant.Api.TOKEN_MOBILE but does not reference it, so
    // changing the constant leaves this request unchanged.
    HttpRequest.post().url(RKEnvManager.app().getAccountServiceUrl() + "/token/mobile.do")
        .ContentType("json")
        .body("mobile", userName)
        .body("regionCode", regionCode)
        .callbackOnUiThread().build().enqueue(new GetScodeCallbackAdapter(callback));
  }

  /**
   * 校验短信验证码
   *
   * @param scode    短信验证码
   * @param userName 手机号
   * @param callback 校验短信验证码回调
   */
  public void checkScode(@NonNull String scode, @NonNull String userName,
      @NonNull ICheckScodeResultCallback callback) {
    Logger.i("checkScode is called");
    if (TextUtils.isEmpty(scode) || TextUtils.isEmpty(userName)) {
      Logger.w("given phoneNum or scode is invalid");
      callback.onCheckScodeFailed("-1", "CHECK_SCODE_RESPONSE_NULL");
      return;
    }

    if (callback == null) {
      Logger.e("given callback is null");
      return;
    }

    // Sends phone and code as query parameters on a GET to the same path as Api.TOKEN_VERIFY. The
    // adapter also receives the code that was checked.
    HttpRequest.get()
        .url(RKEnvManager.app().getAccountServiceUrl() + "/token/verify.do")
        .param("mobile", userName)
        .param("token", scode)
        .callbackOnUiThread()
        .build()
        .enqueue(new CheckScodeCallbackAdapter(callback, scode));
  }

  /**
   * 手机国际区号
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface PhoneType {

    /**
     * 中国
     */
    String CHINA = "+86";

    /**
     * 美国
     */
    String AMERICA = "+01";
  }
}
