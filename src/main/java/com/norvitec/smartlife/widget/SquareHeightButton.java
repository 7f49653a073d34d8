/*
 * Makes a button whose width is measured with the same spec as its height, so it comes out square
 * when the height is fixed.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button kept square by its height: the width is measured to match the height it is given.
 */
public class SquareHeightButton extends AppCompatButton {

    public SquareHeightButton(Context context) {
        super(context);
    }

    public SquareHeightButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareHeightButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the height spec for both axes means the parent's width limit is not applied. For
        // example, an exact height of 48 dp yields a width of 48 dp.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
