/*
 * Reports whether the device has a connected active network, using the context held by
 * BaseLibrary.
 */
package com.qualerix.mobile.lib.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qualerix.mobile.lib.BaseLibrary;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isConnect() {
        Context context = BaseLibrary.getInstance().getContext();
        // Before BaseLibrary has a context, the answer is false rather than an exception.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
