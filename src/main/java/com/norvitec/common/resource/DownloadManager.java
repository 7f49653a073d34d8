/*
 * One shared instance that needs init first. loadDrawable resolves drawables, iconPackFile names
 * an icon pack's zip file, and download hands url, target and listener to PluginDownloader unless
 * the pack is already on disk.
 */
package com.norvitec.common.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.norvitec.common.plugin.PluginDownloader;

import java.io.File;

/**
 * The app's icon resources: drawables by id, and hot icon packs downloaded by version into the
 * files directory (a version already downloaded is not fetched again).
 */
public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();
    private Context context;

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Only the application context is kept, so the shared instance holds no screen.
        this.context = context.getApplicationContext();
    }

    public Drawable loadDrawable(int resId) {
        // Before init, or for id 0, the result is null.
        return context == null || resId == 0 ? null : ContextCompat.getDrawable(context, resId);
    }

    public File iconPackFile(String version) {
        // Version 3 maps to hot_icons/icons-3.zip under the files directory.
        return new File(new File(context.getFilesDir(), "hot_icons"), "icons-" + version + ".zip");
    }

    public void download(String url, String version, PluginDownloader.DownloadListener listener) {
        if (context == null || url == null || version == null) {
            return;
        }
        File target = iconPackFile(version);
        // In this case, as with missing inputs above, the listener gets no call.
        if (target.isFile()) {
            return;
        }
        PluginDownloader.download(url, target, listener);
    }
}
