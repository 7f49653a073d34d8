/*
 * Returns the screen width in pixels by delegating to DisplayUtils.
 */
package com.display.util;

import android.content.Context;

import com.common.util.DisplayUtils;

/**
 * Screen width, as DisplayUtils measures it.
 */
public class ScreenSizeUtils {

    public static int getScreenWidth(Context context) {
        return DisplayUtils.getScreenWidth(context);
    }
}
