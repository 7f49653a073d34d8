/*
 * LinearLayout kept square by measuring its height under the width's measure spec.
 */
package com.norvitec.smartlife.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout as tall as it is wide.
 */
public class SquareLinearLayout extends LinearLayout {

    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a width spec of EXACTLY 300px makes the height EXACTLY 300px too; the parent's
        // height spec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
