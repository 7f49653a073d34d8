/*
 * Reads the screen's pixel size from the context's display metrics and sets the brightness of one
 * activity's window.
 */
package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * Screen size and window brightness.
 */
public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Sets this window's brightness, 0..255. */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Clamps the value to 0..255 and scales it to the 0..1 range the window uses: 300 becomes
        // 1.0 and 128 becomes about 0.5.
        lp.screenBrightness = Math.max(0, Math.min(255, brightness)) / 255f;
        activity.getWindow().setAttributes(lp);
    }
}
