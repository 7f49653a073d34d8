/*
 * Converts between dp and pixels using the system display density.
 */
package com.qualerix.mobile.lib.base.util;

import android.content.res.Resources;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds the result: at density 2, 10.3 dp gives 21.1, so 21.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
