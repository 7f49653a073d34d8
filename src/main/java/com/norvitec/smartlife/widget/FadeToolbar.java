/*
 * A container that, after inflation, moves its XML children into a vertical LinearLayout inside a
 * NestedScrollView and lays a transparent toolbar over them. Each layout pass measures how far an
 * optional indicator view sits below the toolbar. Scroll changes then fade the toolbar background
 * from transparent to opaque white and the title toward black over that distance. A FadeListener
 * is told which of three states was entered. Fading is disabled when no indicator is found, or
 * when the content cannot scroll far enough and alwaysFade is off.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.norvitec.smartlife.R;

/**
 * 导航栏会随滑动渐变的Toolbar
 */

public class FadeToolbar extends FrameLayout {
    private Context context;
    private Toolbar toolbar;
    private TextView titleView;
    private ImageView backIcon;

    private NestedScrollView scrollView;
    private LinearLayout contentLayout;

    private int indicatorId;
    private View indicatorView;
    private int indicatorTop;
    /**
     * When true, fading is enabled even if the content cannot scroll far enough to reach the
     * indicator.
     */
    private boolean alwaysFade = false;

    private boolean fadeEnabled = false;
    /**
     * Scroll pixels per alpha step, computed as indicatorTop / 255.
     */
    protected float fadeRatio;

    private FadeListener fadeListener;

    public FadeToolbar(@NonNull Context context) {
        this(context, null);
    }

    public FadeToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public void setOnFadeListener(FadeListener fadeListener) {
        this.fadeListener = fadeListener;
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FadeToolbar);
        // -1 means no indicator. findViewById returns null for that id, so fading stays disabled.
        indicatorId = typedArray.getResourceId(1, -1);
        alwaysFade = typedArray.getBoolean(0, false);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        scrollView = new NestedScrollView(context);
        ViewGroup.LayoutParams paramsScrollView = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        scrollView.setLayoutParams(paramsScrollView);

        contentLayout = new LinearLayout(context);
        ViewGroup.LayoutParams paramsLinearLayout = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(paramsLinearLayout);
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        // move every inflated child, in order, into the scrollable content
        for (int i = 0; getChildCount() > 0; i++) {
            View view = getChildAt(0);
            removeViewAt(0);
            contentLayout.addView(view, i);
        }
        scrollView.addView(contentLayout);
        scrollView.setNestedScrollingEnabled(false);
        scrollView.setFillViewport(true);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                setFadeBarProgress(scrollY);

            }
        });
        // Added before the toolbar, so the toolbar is drawn on top of the content in this
        // FrameLayout.
        addView(scrollView);

        toolbar = (Toolbar) LayoutInflater.from(context).inflate(R.layout.layout_toolbar_transparent, null, false);
        ViewGroup.LayoutParams paramsToolbar = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        toolbar.setLayoutParams(paramsToolbar);
        titleView = toolbar.findViewById(R.id.tv_toolbar_title);
        backIcon = toolbar.findViewById(R.id.iv_back);
        addView(toolbar);

        // Searched after the reparenting, so an indicator declared in XML is found inside the
        // scroll content.
        indicatorView = this.findViewById(indicatorId);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicatorView != null) {
            // Subtracting the toolbar bottom makes the fade finish when the indicator reaches the
            // toolbar's lower edge. For example, an indicator at 600 px and a toolbar bottom of
            // 150 px give 450, so fadeRatio is about 1.76 px per alpha step.
            indicatorTop = getIndicatorViewTotalTop() - toolbar.getBottom();
            if (alwaysFade) {
                fadeEnabled = true;
                fadeRatio = indicatorTop / 255f;
            } else {
                // Recomputed on every layout. Without alwaysFade, fading is on only if the content
                // can scroll at least indicatorTop pixels.
                if (indicatorTop <= getScrollViewRange()) {
                    fadeEnabled = true;
                    fadeRatio = indicatorTop / 255f;
                } else {
                    fadeEnabled = false;
                }
            }
        } else {
            fadeEnabled = false;
        }
    }

    private void setFadeBarProgress(int scrollY) {
        if (!fadeEnabled) {
            return;
        }

        // scrollY 0 is checked first. When indicatorTop ≤ 0, every positive scroll takes the
        // opaque branch, so the division below runs only when indicatorTop is positive.
        if (scrollY == 0) {
            toolbar.setBackgroundColor(Color.argb(0, 0xFF, 0xFF, 0xFF));
            titleView.setTextColor(0xFFFFFFFF);
            backIcon.setImageResource(R.drawable.ic_toolbar_back_press);
            if (fadeListener != null) {
                fadeListener.onTransparent();
            }
        } else if (scrollY >= indicatorTop) {
            toolbar.setBackgroundColor(Color.argb(255, 0xFF, 0xFF, 0xFF));
            titleView.setTextColor(0xFF000000);
            backIcon.setImageResource(R.drawable.ic_toolbar_back);
            if (fadeListener != null) {
                fadeListener.onFullyOpaque();
            }
        } else {
            // Alpha grows linearly: with fadeRatio 2, scrollY 100 gives alpha 50 for both the
            // background and the title. The back icon keeps its last image in this range.
            toolbar.setBackgroundColor(Color.argb((int) (scrollY / fadeRatio), 0xFF, 0xFF, 0xFF));
            titleView.setTextColor(Color.argb((int) (scrollY / fadeRatio), 0x00, 0x00, 0x00));
            if (fadeListener != null) {
                fadeListener.onFading();
            }
        }
    }

    private int getScrollViewRange() {
        // The range is the content height minus the padded viewport, floored at 0. For example,
        // 2000 px of content in a 1200 px view with no padding gives 800.
        int scrollViewRange = 0;
        if (scrollView.getChildCount() > 0) {
            int mChildHeight = scrollView.getChildAt(0).getHeight();
            scrollViewRange = Math.max(0, mChildHeight - (scrollView.getHeight() - scrollView.getPaddingBottom() - scrollView.getPaddingTop()));
        }
        return scrollViewRange;
    }

    private int getIndicatorViewTotalTop() {
        int totalTop = 0;
        // Adds getTop of the indicator and of each ancestor until it reaches the scroll view,
        // whose parent is this view; the scroll view's own top is not added. The indicator must
        // sit inside the scroll content.
        View tempView = indicatorView;
        do {
            totalTop = totalTop + tempView.getTop();
            tempView = (View) tempView.getParent();
        } while (tempView.getParent() != this);
        return totalTop;
    }

    /**
     * The callbacks have empty bodies, so a subclass overrides only the states it needs.
     */
    public static abstract class FadeListener {
        public void onFullyOpaque() {
        }

        public void onTransparent() {
        }

        public void onFading() {
        }
    }
}
