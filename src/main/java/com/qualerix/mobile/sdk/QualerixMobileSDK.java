/*
 * Sets up the SDK: it chooses the backend environment, checks the caller's credentials and builds
 * each feature manager as a public static field. A host app calls env and openLog first, then
 * init. init stores the keys, rejects an empty appKey or appSecret through the callback, and
 * initializes the base library with those keys. After that it builds the managers, the event relay
 * and tracking, then reports success. Other managers read the stored keys through the static
 * getters.
 */
package com.qualerix.mobile.sdk;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.app.AppCenter;
import com.qualerix.mobile.lib.xbase.app.AppInfo;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.lib.xbase.log.LogCenter;
import com.qualerix.mobile.lib.xbase.log.LogTopic;
import com.qualerix.mobile.sdk.callback.SDKInitCompletedCallback;
import com.qualerix.mobile.sdk.ut.SDKUTCenter;

/**
 * 启动需要初始化的代码放置到此处
 */
public class QualerixMobileSDK {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object;
     * only getContext needs an instance, everything else is static.
     */
    private static volatile QualerixMobileSDK mInstance;

    /**
     * Each manager field is assigned in init; it stays null until init passes argument validation.
     */
    public static SDKAccountManager account;
    public static SDKBinderManager binder;
    public static SDKSkillManager skill;
    public static SDKDeviceManager device;
    public static SDKMediaManager media;
    public static SDKVuiManager vui;
    public static SDKThirdAuthHelper thirdAuth;

    /**
     * Written at the very start of init, before validation, so the getters return what was passed
     * even when init then fails.
     */
    static String mAppKey;
    static String mAppSecret;
    static String mAccessKey;

    private QualerixMobileSDK() {
    }

    public static QualerixMobileSDK getInstance() {
        if (mInstance == null) {
            synchronized (QualerixMobileSDK.class) {
                if (mInstance == null) {
                    mInstance = new QualerixMobileSDK();
                }
            }
        }
        return mInstance;
    }

    /**
     * 切换环境
     */
    public static void env(String env) {
        // Any value other than "dev" or "pre", including "release", selects release; only "dev"
        // also turns on debug in the current AppCenter info.
        switch (env) {
            case "dev":
                RKEnvManager.app().setCurrentEnv("dev");
                AppCenter.Companion.getInfo().setDebug(true);
                break;
            case "pre":
                RKEnvManager.app().setCurrentEnv("pre");
                break;
            case "release":
            default:
                RKEnvManager.app().setCurrentEnv("release");
                break;
        }
        // 外部Sdk设置完env后注册网络adapter
        BaseLibrary.registerDefaultHttpAdapter();
    }

    /**
     * 打开日志
     */
    public static void openLog(boolean openLog) {
        // Acts on whatever AppInfo AppCenter holds at call time; init later installs a freshly
        // built AppInfo through setInfo.
        AppCenter.Companion.getInfo().setOpenLog(openLog);
    }

    public static void init(@NonNull Application application,
                            @NonNull String appKey,
                            @NonNull String appSecret,
                            @NonNull String accessKey,
                            @NonNull SDKInitCompletedCallback callback) {
        mAppKey = appKey;
        mAppSecret = appSecret;
        mAccessKey = accessKey;

        // accessKey is stored but never checked; for example init(app, "k", "", "a", cb) passes
        // this test and then fails on appSecret, with the message built from the template and
        // "appSecret".
        if (TextUtils.isEmpty(mAppKey)) {
            Logger.e("QualerixMobileSDK init failed appKey is empty");
            callback.onInitFailed(MobileSDKConstant.ErrorCode.MISS_ARGUMENTS
                    , String.format(MobileSDKConstant.MISS_ARGUMENTS_ERROR_MSG_TEMPLATE, "appKey"));
            return;
        }
        if (TextUtils.isEmpty(mAppSecret)) {
            callback.onInitFailed(MobileSDKConstant.ErrorCode.MISS_ARGUMENTS
                    , String.format(MobileSDKConstant.MISS_ARGUMENTS_ERROR_MSG_TEMPLATE, "appSecret"));
            return;
        }
        // The base library is set up before any manager is constructed, so AppCenter already holds
        // the keys when, for example, SDKAccountManager's constructor reads the user token.
        initBaseLibrary(application);

        Logger.d("QualerixMobileSDK init success ");
        {
            Logger.d("QualerixMobileSDK account init success ");
            account = new SDKAccountManager();
        }
        {
            Logger.d("QualerixMobileSDK device init success ");
            device = new SDKDeviceManager();
        }
        {
            Logger.d("QualerixMobileSDK binder init success ");
            binder = new SDKBinderManager();
        }
        {
            Logger.d("QualerixMobileSDK vui init success ");
            vui = new SDKVuiManager();
        }
        {
            Logger.d("QualerixMobileSDK skill init success ");
            skill = new SDKSkillManager();
        }

        {
            Logger.d("QualerixMobileSDK media init success ");
            media = new SDKMediaManager();
        }
        {
            Logger.d("QualerixMobileSDK thirdAuth init success ");
            thirdAuth = new SDKThirdAuthHelper();
        }

        new SDKEventRelay();

        SDKUTCenter.sdkInit();
        LogCenter.Companion.getInstance().upload(LogTopic.SDK, "init", "sdk init success.");
        // Reached only after every manager, tracking init and the log upload have run.
        callback.onInitSuccess();
    }

    /**
     * 初始化基础项目
     */
    private static void initBaseLibrary(Application application) {
        // Package id, build type, version and debug flag are fixed literals; only appKey and
        // appSecret come from the caller.
        AppInfo info = new AppInfo.Builder()
                .appId("com.qualerix.mobile.sdk")
                .flavor("")
                .buildType("release")
                .versionCode(190218001)
                .versionName("1.7.0")
                .appKey(mAppKey)
                .appSecret(mAppSecret)
                .debug(true)
                .build();
        AppCenter.Companion.setInfo(info);

        LogCenter.Companion.getInstance().setLogProject("mobile-sdk");
        LogCenter.Companion.getInstance().setLogStore("sdk");
        BaseLibrary.initialize(application, true);
    }

    public static String getAppKey() {
        return mAppKey;
    }

    public static String getAppSecret() {
        return mAppSecret;
    }

    public static String getAccessKey() {
        return mAccessKey;
    }

    public Context getContext() {
        return BaseLibrary.getInstance().getContext();
    }
}
