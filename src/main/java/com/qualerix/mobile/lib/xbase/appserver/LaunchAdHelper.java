/*
 * Stores the launch-screen ad's link, show time, image path, name and last-shown time in key-value
 * storage, and decides whether to show the ad from a 24-hour gap. updateLaunchAdInfo asks the app
 * service for the latest ad; its response handler receives this helper and can use the
 * package-level download and save methods. The download handler receives the bean and the target
 * path. getAdImageFile checks the saved path and clears the stored ad data when the file cannot be
 * used.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.base.util.UrlUtils;
import com.qualerix.mobile.lib.xbase.appserver.bean.LaunchAdBean;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.lib.xbase.storage.RKStorageCenter;

import java.io.File;

public class LaunchAdHelper {

    private static volatile LaunchAdHelper mInstance;

    private static final String KEY_LAUNCH_AD_LINK_URL = "LAUNCH_AD_LINK_URL";
    private static final String KEY_LAUNCH_AD_SHOW_TIME = "LAUNCH_AD_SHOW_TIME";
    private static final String KEY_LAUNCH_AD_TIMESTAMP = "LAUNCH_AD_TIMESTAMP";
    private static final String KEY_LAUNCH_AD_IMAGE_PATH = "LAUNCH_AD_IMAGE_PATH";
    private static final String KEY_LAUNCH_AD_NAME = "LAUNCH_AD_NAME";

    /**
     * 86,400,000 ms, that is one day.
     */
    private static final long SHOW_AD_INTERVAL = 24 * 60 * 60 * 1000;
    private static final int MIN_SHOW_TIME = 0;
    /**
     * Show time is stored in ms and capped at 5,000.
     */
    private static final int MAX_SHOW_TIME = 5 * 1000;

    private LaunchAdHelper() {
    }

    static LaunchAdHelper getInstance() {
        if (mInstance == null) {
            synchronized (LaunchAdHelper.class) {
                if (mInstance == null) {
                    mInstance = new LaunchAdHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 检测当前是否可以显示闪屏广告
     * 在获取闪屏之前，需要调用此方法，检测当前是否应该显示广告
     *
     * @return true 表示可以显示；false 表是不应该显示广告
     */
    public boolean isCanShowAd() {
        // The timestamp is 0 when unset, so the ad can show when nothing is saved. Example: last
        // shown at T, a call at T+86,400,000 gives false and one ms later gives true.
        return System.currentTimeMillis() - getLastShowAdTimestamp() > SHOW_AD_INTERVAL;
    }

    /**
     * 获取保存的广告图片文件
     *
     * @return 本地保存的广告资源文件
     */
    public File getAdImageFile() {
        // An empty path, a directory, a missing file or an unreadable file each clear the saved ad
        // data and return null.
        String imagePath = getSavedAdImagePath();
        if (TextUtils.isEmpty(imagePath)) {
            Logger.w("The saved ad image is empty.");
            removeSavedLaunchAdInfo();
            return null;
        }
        File file = new File(imagePath);
        if (file.isDirectory()) {
            Logger.w("The saved ad image is invalid.");
            removeSavedLaunchAdInfo();
            return null;
        }
        if (!file.exists()) {
            Logger.w("The saved ad image is invalid.");
            removeSavedLaunchAdInfo();
            return null;
        }
        if (!file.canRead()) {
            Logger.w("The saved ad image is invalid.");
            removeSavedLaunchAdInfo();
            return null;
        }
        return file;
    }

    /**
     * 获取保存的广告连接地址
     *
     * @return 广告跳转连接
     */
    public String getSavedAdLinkUrl() {
        return RKStorageCenter.getInstance().getString(KEY_LAUNCH_AD_LINK_URL, "");
    }

    /**
     * 获取保存的广告显示时长，最大为5秒
     *
     * @return 需要显示时间，单位为秒
     */
    public int getSavedAdShowTime() {
        // The stored value is in ms; integer division turns 3,500 into 3, and anything under
        // 1,000, including the unset default 0, into 0.
        return RKStorageCenter.getInstance().getInt(KEY_LAUNCH_AD_SHOW_TIME, MIN_SHOW_TIME) / 1000;
    }

    /**
     * 保存时间戳
     */
    public boolean saveLastShowAdTimestamp(long timestamp) {
        return RKStorageCenter.getInstance().save(KEY_LAUNCH_AD_TIMESTAMP, timestamp);
    }

    /**
     * 获取保存的上一次显示闪屏广告时间
     *
     * @return 显示的时间戳
     */
    public long getLastShowAdTimestamp() {
        // Defaults to 0, reusing MIN_SHOW_TIME, so isCanShowAd returns true when nothing is saved.
        return RKStorageCenter.getInstance().getLong(KEY_LAUNCH_AD_TIMESTAMP, (long) MIN_SHOW_TIME);
    }

    /**
     * 获取保存的启动广告图片路径
     *
     * @return 最新一次保存的图片
     */
    public String getSavedAdImagePath() {
        return RKStorageCenter.getInstance().getString(KEY_LAUNCH_AD_IMAGE_PATH, "");
    }

    /**
     * 获取保存的广告名称
     *
     * @return adName
     */
    public String getSavedAdName() {
        return RKStorageCenter.getInstance().getString(KEY_LAUNCH_AD_NAME, "");
    }

    /**
     * 更新闪屏配置的信息：广告图片、跳转连接等
     * 注意不会立即执行
     */
    public void updateLaunchAdInfo() {
        HttpRequest.get().url(RKEnvManager.app().getAPPServiceUrl() + "/conf/launch_screen_ad/latest")
                .build().enqueue(LaunchAdBean.class, new LaunchAdInfoResponseHandler(this));
    }

    /**
     * 下载闪屏广告图片
     *
     * @param bean 更新的当前闪屏信息实体
     */
    final void downloadLaunchAdImage(@NonNull LaunchAdBean bean) {
        // The directory path ends with a slash, so appending the file name taken from the image
        // URL gives the full path that is compared with the saved one.
        String saveDirectory = getAdImageSaveDirectory();
        String imageName = UrlUtils.getFileName(bean.getImageUrl());
        String savePath = saveDirectory + imageName;
        // Skips the download when the saved path already matches, which happens when the URL's
        // file name is unchanged.
        if (getSavedAdImagePath().equals(savePath)) {
            Logger.d("The boot ad images have downloaded.");
            return;
        }
        HttpRequest.download()
                .url(bean.getImageUrl())
                .savePath(saveDirectory)
                .saveFileName(imageName)
                .build()
                .enqueue(new LaunchAdDownloadHandler(this, bean, savePath));
    }

    /**
     * 保存跳转 url
     *
     * @param adLinkUrl 跳转连接
     */
    final void saveAdLinkUrl(@NonNull String adLinkUrl) {
        RKStorageCenter.getInstance().save(KEY_LAUNCH_AD_LINK_URL, adLinkUrl);
    }

    /**
     * 保存闪屏时长
     * 保存的值会被限制在 0 到 5000 之间
     *
     * @param showTime 显示时长
     */
    final void saveAdShowTime(int showTime) {
        // Example: 8,000 becomes 5,000, -200 becomes 0, and 3,000 is kept.
        showTime = showTime > MAX_SHOW_TIME ? MAX_SHOW_TIME : showTime;
        showTime = showTime < MIN_SHOW_TIME ? MIN_SHOW_TIME : showTime;
        RKStorageCenter.getInstance().save(KEY_LAUNCH_AD_SHOW_TIME, showTime);
    }

    /**
     * 保存闪屏名称
     *
     * @param adName adName
     */
    final void saveAdName(@NonNull String adName) {
        RKStorageCenter.getInstance().save(KEY_LAUNCH_AD_NAME, adName);
    }

    /**
     * 保存闪屏图片路径
     *
     * @param imagePath 图片保存的路径
     */
    final void saveAdImagePath(@NonNull String imagePath) {
        RKStorageCenter.getInstance().save(KEY_LAUNCH_AD_IMAGE_PATH, imagePath);
    }

    /**
     * 移除保存的闪屏广告信息
     * 如果闪屏资源文件不可用，则移除存储信息
     */
    final void removeSavedLaunchAdInfo() {
        // The ad name key is kept. Removing the timestamp resets it to 0, so isCanShowAd is true
        // on the next check.
        RKStorageCenter.getInstance().remove(KEY_LAUNCH_AD_IMAGE_PATH);
        RKStorageCenter.getInstance().remove(KEY_LAUNCH_AD_LINK_URL);
        RKStorageCenter.getInstance().remove(KEY_LAUNCH_AD_SHOW_TIME);
        RKStorageCenter.getInstance().remove(KEY_LAUNCH_AD_TIMESTAMP);
    }

    /**
     * 获取广告图片保存本地的文件夹路径
     *
     * @return 广告图片文件夹路径
     */
    private String getAdImageSaveDirectory() {
        // Lies under the app cache directory, where Android may delete files; getAdImageFile then
        // finds the file missing and clears the saved data.
        return BaseLibrary.getInstance().getContext().getCacheDir().getPath() + "/launchAd/";
    }
}
