/*
 * Takes the file name from a url's path.
 */
package com.qualerix.mobile.lib.base.util;

import android.net.Uri;

public final class UrlUtils {

    private UrlUtils() {
    }

    /** The last path segment of the url, e.g. "a.png" of "https://h/x/a.png?v=1"; "" if none. */
    public static String getFileName(String url) {
        if (url == null) {
            return "";
        }
        String name = Uri.parse(url).getLastPathSegment();
        return name == null ? "" : name;
    }
}
