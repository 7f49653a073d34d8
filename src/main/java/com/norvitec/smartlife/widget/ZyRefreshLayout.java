/*
 * Makes a SwipeRefreshLayout that looks up a colour resource by name at runtime and uses it for
 * the spinner.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The app's pull-to-refresh container, in the app's primary colour.
 */
public class ZyRefreshLayout extends SwipeRefreshLayout {

    public ZyRefreshLayout(Context context) {
        this(context, null);
    }

    public ZyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getIdentifier returns 0 when no colour of that name exists, and in that case the default
        // spinner colours stay.
        int primary = context.getResources().getIdentifier("color_primary", "color", context.getPackageName());
        if (primary != 0) {
            setColorSchemeResources(primary);
        }
    }
}
