/*
 * Multiplies dp by the display density. The int forms round by adding 0.5 and truncating, so 10 dp
 * at density 2.75 gives 27.5 + 0.5, which truncates to 28.
 */
package com.common.util;

import android.content.Context;

/**
 * dp to pixel conversion with the display density of the given context.
 */
public class DensityUtil {

    public static float dpToPxFloat(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dpToPxFloat(context, dp) + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
