/*
 * A horizontal row of dot images separated by spacer views, used as a position indicator. Changing
 * the count rebuilds every child. setCurrentDot moves the enabled state from the old dot to the
 * new one, and the drawable shows that state. A count of 1 or less hides the row.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

/**
 * 圆点指示器
 */
public class IndicatorDotView extends LinearLayout {
    private Context context;

    /**
     * Stays -1 until it is set; any value of 1 or less hides the view.
     */
    private int dotNum = -1;
    private int dotSpacing;
    private int dotSize;

    private int currentDot = 0;

    private ImageView[] dots;

    public IndicatorDotView(Context context) {
        this(context, null);
    }

    public IndicatorDotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorDotView);
        dotNum = typedArray.getInt(0, -1);
        // Returns before reading spacing and size, so both stay 0 if dots are later added with
        // setDotNum.
        if (dotNum <= 1) {
            setVisibility(GONE);
            return;
        }

        dotSpacing = typedArray.getDimensionPixelSize(2, 20);
        dotSize = typedArray.getDimensionPixelSize(1, 20);
        this.setOrientation(HORIZONTAL);
        this.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        ));
        refreshDots();
    }

    public void setDotNum(int num) {
        this.dotNum = num;
        refreshDots();
    }

    public void setCurrentDot(int currentDot) {
        // Checks both bounds; the modulo then keeps the index inside the array.
        if (dots != null && currentDot >= 0 && currentDot < dots.length) {
            dots[this.currentDot % dotNum].setEnabled(false);
            dots[currentDot % dotNum].setEnabled(true);
            this.currentDot = currentDot;
        }
    }

    private void refreshDots() {
        if (dotNum <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }

        // Rebuilds from scratch with dots and spacers alternating, so 3 dots give 5 children; the
        // dots array holds only the images.
        removeAllViews();
        dots = new ImageView[dotNum];
        for (int i = 0; i < dotNum; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.drawable.bg_guide_indicator);
            // currentDot survives a rebuild. If it is not below the new count, no dot starts
            // enabled.
            imageView.setEnabled(i == currentDot);
            if (i != 0) {
                View space = new View(context);
                ViewGroup.LayoutParams dotParams = new ViewGroup.LayoutParams(dotSpacing, 1);
                addView(space, dotParams);
            }
            ViewGroup.LayoutParams dotParams = new ViewGroup.LayoutParams(dotSize, dotSize);
            addView(imageView, dotParams);
            dots[i] = imageView;
        }
    }
}
