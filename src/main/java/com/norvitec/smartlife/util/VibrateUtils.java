/*
 * Vibrates for 100 ms when the vibrate preference is on, looking up the system Vibrator once and
 * caching it statically.
 */
package com.norvitec.smartlife.util;

import android.content.Context;
import android.os.Vibrator;

/**
 * 描述：播放震动工具类
 */

public class VibrateUtils {

    private static Vibrator vibrator;

    public static void vibrate(Context context) {
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (AppPrefs.isVibrateEnabled()) {
            vibrator.vibrate(100);
        }
    }

}
