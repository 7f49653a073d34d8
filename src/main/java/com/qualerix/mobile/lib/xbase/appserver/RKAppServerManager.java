/*
 * Static front door that hands out the app-server helpers through one method each. For the helpers
 * whose code appears here, getInstance creates the object once on first use with double-checked
 * locking, so repeated calls return the same object.
 */
package com.qualerix.mobile.lib.xbase.appserver;

/**
 * <p>RKAppServerManager</p>
 * <ul>
 * <li>启动相关功能入口和功能配置</li>
 * </ul>
 */
public class RKAppServerManager {

    /**
     * Private and empty, so the class is used only through its static methods.
     */
    private RKAppServerManager() {

    }

    /**
     * app 启动：更新 token
     */
    public static BootHelper boot() {
        return BootHelper.getInstance();
    }

    /**
     * 闪屏广告： 更新闪屏广告配置文件
     */
    public static LaunchAdHelper launchAd() {
        return LaunchAdHelper.getInstance();
    }

    /**
     * 配置： 获取功能配置
     */
    public static AppConfigHelper appConfig() {
        return AppConfigHelper.getInstance();
    }

    /**
     * 配置： 更新检测
     */
    public static AppUpdateHelper appUpdate() {
        return AppUpdateHelper.getInstance();
    }

    /**
     * 配置： 获取页面配置
     */
    public static SettingConfigHelper settingIndex() {
        return SettingConfigHelper.getInstance();
    }

    /**
     * 配置： 获取设备配置
     */
    public static DeviceTypeInfoAtom deviceType() {
        return DeviceTypeInfoAtom.getInstance();
    }

    /**
     * 配置： 获取绑定配置
     */
    public static BinderConfigHelper binderConfig() {
        return BinderConfigHelper.getInstance();
    }

    /**
     * 配置： 第三方授权所需设备数据
     */
    public static ThirdAuthHelper thirdAuth() {
        return ThirdAuthHelper.getInstance();
    }

    /**
     * 配置： 第三方开放平台及入口
     */
    public static AllianceConfigHelper allianceConfig() {
        return AllianceConfigHelper.getInstance();
    }

    /**
     * 配置： 首页推荐问句
     */
    public static HomeSuggestManager homeSuggest() {
        return HomeSuggestManager.getInstance();
    }

    /**
     * 配置： 引导询问配置
     */
    public static GuideManager guide() {
        return GuideManager.getInstance();
    }

    /**
     * 配置： 反馈配置
     */
    public static FeedbackManager feedback() {
        return FeedbackManager.getInstance();
    }

    /**
     * 配置: 敏感词检测
     */
    public static SensitiveWordChecker sensitiveWord() {
        // Reads a static INSTANCE field instead of calling getInstance.
        return SensitiveWordChecker.INSTANCE;
    }
}
