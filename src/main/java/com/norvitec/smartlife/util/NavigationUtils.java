/*
 * Turns a URI text into a VIEW intent limited to this app's own package, starts it from the given
 * activity and reports whether an activity took it.
 */
package com.norvitec.smartlife.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens the screen a voice reply names by its URI; an URI nothing handles is ignored.
 */
public class NavigationUtils {

    public static boolean navigate(Activity activity, String uri) {
        // A null activity or an empty URI returns false before any intent is built.
        if (activity == null || TextUtils.isEmpty(uri)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage keeps the intent inside this app, so only this app's activities whose intent
        // filters match the URI can receive it.
        intent.setPackage(activity.getPackageName());
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
