/*
 * Starts a download of a hot icon's URL and version through the shared DownloadManager and does
 * nothing for null input. The listener only logs the start and the final status code, so no file
 * path is kept.
 */
package com.norvitec.smartlife.util;

import com.norvitec.common.resource.DownloadManager;
import com.norvitec.common.plugin.PluginDownloader.DownloadListener;
import com.norvitec.smartlife.data.model.response.UserAppGlobalConfigResponse;
import com.norvitec.smartlife.logging.Logger2;

public class HotIconDownloader {

    public static void downloadHotIcon(UserAppGlobalConfigResponse.IconBean data) {
        if (data == null) {
            return;
        }
        DownloadManager.getInstance().download(data.getUrl(), data.getVersion(), new DownloadListener() {
            @Override
            public void onStart() {
                Logger2.info("hoticon开始下载");
            }

            @Override
            public void onFinish(String filePath, int statusCode) {
                Logger2.info("hoticon下载结束: " + statusCode);
            }
        });
    }
}
