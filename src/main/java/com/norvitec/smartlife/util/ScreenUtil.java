/*
 * Caches the screen's long and short side in pixels, the status bar height and the content height,
 * all computed together by initMetrics from the default display. Each getter runs initMetrics when
 * its cached value is still 0.
 */
package com.norvitec.smartlife.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.norvitec.common.util.common.CommonUtil;
import com.norvitec.smartlife.App;

public class ScreenUtil {

    private static int screenShortSide;
    private static int screenLongSide;

    private static int statusBarHeight;
    private static int contentHeight;


    public static void initMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) App.getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(metrics);
        // Taking max and min makes the result independent of orientation: 1080 by 2340 gives long
        // 2340 and short 1080, and a status bar of 80 leaves a content height of 2260.
        screenLongSide = Math.max(metrics.heightPixels, metrics.widthPixels);
        screenShortSide = Math.min(metrics.heightPixels, metrics.widthPixels);
        // 状态栏高度
        statusBarHeight = CommonUtil.getStatusBarHeight(App.getContext());
        // 内容高度
        contentHeight = screenLongSide - statusBarHeight;
    }

    /* 获取屏幕短边像素 */
    public static int getShortSide() {
        if (screenShortSide == 0) {
            initMetrics();
        }
        return screenShortSide;
    }

    /* 获取屏幕长边像素 */
    public static int getLongSide() {
        if (screenLongSide == 0) {
            initMetrics();
        }
        return screenLongSide;
    }

    /* 获取状态栏高度 */
    public static int getStatusBarHeight() {
        // 0 doubles as the not-yet-computed marker, so a status bar height of 0 makes every call
        // recompute.
        if (statusBarHeight == 0) {
            initMetrics();
        }
        return statusBarHeight;
    }
}
