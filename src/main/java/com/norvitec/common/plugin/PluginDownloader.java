package com.norvitec.common.plugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file (a plugin or an icon pack) to a local path on a background thread, reporting
 * the start and the end with the HTTP status (-1 when the transfer failed).
 */
public class PluginDownloader {

    /** Start and end of a download. */
    public interface DownloadListener {
        void onStart();

        void onFinish(String filePath, int statusCode);
    }

    public static void download(String url, File target, DownloadListener listener) {
        new Thread(() -> {
            if (listener != null) {
                listener.onStart();
            }
            int status = -1;
            boolean writing = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                status = connection.getResponseCode();
                if (status / 100 == 2) {
                    File parent = target.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                        writing = true;
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                connection.disconnect();
            } catch (Exception e) {
                status = -1;
                if (writing) {
                    target.delete();
                }
            }
            if (listener != null) {
                listener.onFinish(target.getAbsolutePath(), status);
            }
        }, "plugin-download").start();
    }
}
