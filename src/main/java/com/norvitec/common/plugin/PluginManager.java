/*
 * Keeps one plug-in package per version as an .apk file in a plug-in directory, and keeps its
 * current version in the "plugins" shared preferences under "<name>.version". Subclasses supply
 * only the name. init must run before anything else, because every other call reads the stored
 * Application. download copies the package on a worker thread and reports back through the
 * listener on the main thread. isLoaded and isUpToDate then check the stored version against the
 * file on disk.
 */
package com.norvitec.common.plugin;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads one downloadable plug-in package: downloads it by version into the plug-in directory,
 * remembers the version loaded, and reports whether it is loaded.
 */
public abstract class PluginManager {

    /** Download progress of a plug-in package; both calls come on the main thread. */
    public interface DownloadListener {
        void onStart();

        /**
         * @param path   the file downloaded to
         * @param result 0 on success, -1 on failure
         */
        void onComplete(String path, int result);
    }

    private Application application;
    private PluginConfig config;
    /**
     * Bound to the main looper, so onComplete runs on the main thread whichever thread posts it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Short name of the plug-in, used for its file and its stored version. */
    protected abstract String getName();

    public void init(Application application, PluginConfig config) {
        this.application = application;
        this.config = config;
    }

    private SharedPreferences prefs() {
        return application.getSharedPreferences("plugins", Context.MODE_PRIVATE);
    }

    private File pluginFile(String version) {
        // Without a config the directory is plugins under the app's files directory. For the name
        // fylock and version 1.2, the file is fylock-1.2.apk there.
        File dir = config != null ? config.getPluginDir() : new File(application.getFilesDir(), "plugins");
        return new File(dir, getName() + "-" + version + ".apk");
    }

    /** The version loaded last, or null when none was. */
    public String getVersion() {
        return prefs().getString(getName() + ".version", null);
    }

    /** True when the version loaded last has its package on disk. */
    public boolean isLoaded() {
        String version = getVersion();
        // A stored version whose file has been deleted counts as not loaded.
        return version != null && pluginFile(version).isFile();
    }

    /** True when the given version is the one loaded. */
    public boolean isUpToDate(String version) {
        return version != null && version.equals(getVersion()) && isLoaded();
    }

    /** Loads the given version: it becomes the version used from now on. */
    public void updateVersion(String version) {
        prefs().edit().putString(getName() + ".version", version).apply();
    }

    /** Downloads the package of the given version from url, then loads it. */
    public void download(final String url, final String version, final DownloadListener listener) {
        final File target = pluginFile(version);
        // onStart runs on the calling thread, before the worker thread starts.
        listener.onStart();
        new Thread(() -> {
            int result = -1;
            try {
                target.getParentFile().mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                connection.disconnect();
                // The version is stored only after the whole body has been copied, so a failed
                // download leaves the previous version in place.
                updateVersion(version);
                result = 0;
            } catch (Exception e) {
                // A failure at any step removes the partial file and leaves the result at -1.
                target.delete();
            }
            final int code = result;
            mainHandler.post(() -> listener.onComplete(target.getPath(), code));
        }, getName() + "-download").start();
    }
}
