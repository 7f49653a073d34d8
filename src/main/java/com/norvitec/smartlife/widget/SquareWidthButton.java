/*
 * Makes a button whose height is measured with the same spec as its width, so it comes out square
 * when the width is fixed.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button kept square by its width: the height is measured to match the width it is given.
 */
public class SquareWidthButton extends AppCompatButton {

    public SquareWidthButton(Context context) {
        super(context);
    }

    public SquareWidthButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareWidthButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both axes means the parent's height limit is not applied. For
        // example, an exact width of 64 dp yields a height of 64 dp.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
