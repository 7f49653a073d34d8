/*
 * Receives the events of one ad image download. Start and failure are logged and progress is
 * ignored. Only a finished download records its path on the helper.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import com.qualerix.mobile.lib.base.http.callback.DownloadCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.appserver.bean.LaunchAdBean;

import java.io.File;

/** Keeps the path of the downloaded ad image. */
final class LaunchAdDownloadHandler implements DownloadCallback {

    private final LaunchAdHelper helper;
    private final LaunchAdBean bean;
    /**
     * The path fixed before the download starts. This is what gets saved, not the File passed to
     * onComplete.
     */
    private final String savePath;

    LaunchAdDownloadHandler(LaunchAdHelper helper, LaunchAdBean bean, String savePath) {
        this.helper = helper;
        this.bean = bean;
        this.savePath = savePath;
    }

    @Override
    public void onStart() {
        Logger.d("start to download the ad image " + bean.getImageUrl());
    }

    @Override
    public void onProgress(float progress, long current, long total) {
    }

    @Override
    public void onFailed(String code, String msg) {
        Logger.e("download the ad image failed: " + code + " " + msg);
    }

    @Override
    public void onComplete(File file) {
        // Only reached on success, so a failed download leaves the previously saved path as it
        // was.
        helper.saveAdImagePath(savePath);
    }
}
