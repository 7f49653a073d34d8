/*
 * setState is the one place that changes what is shown. It records the state, builds the empty or
 * network-error view the first time that state is requested, then shows only the children that
 * match. The two state views are tracked by reference, so every other child counts as content.
 * switchState and showState are the same call.
 */
package com.norvitec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A frame that shows one of its states: an empty view (state 3, from setEmptyViewLayoutId or a
 * plain text), a network error with a retry on click (state 4) or the content (its own children,
 * state 5), as its callers set them.
 */
public class StateFrameLayout extends FrameLayout {

    public static final int STATE_EMPTY = 3;
    public static final int STATE_NET_ERROR = 4;
    public static final int STATE_CONTENT = 5;

    /** Told when the user taps the network-error view. */
    public interface OnNetErrorRetryListener {
        void onRetry();
    }

    /**
     * Starts as content, but the children's visibility is first applied on the first setState
     * call.
     */
    private int state = STATE_CONTENT;
    private int emptyViewLayoutId;
    private View emptyView;
    private View netErrorView;
    private OnNetErrorRetryListener retryListener;

    public StateFrameLayout(Context context) {
        this(context, null);
    }

    public StateFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        if (state == STATE_EMPTY && emptyView == null) {
            emptyView = emptyViewLayoutId != 0
                    ? LayoutInflater.from(getContext()).inflate(emptyViewLayoutId, this, false)
                    : textView("暂无数据");
            addView(emptyView);
        }
        if (state == STATE_NET_ERROR && netErrorView == null) {
            netErrorView = textView("网络异常，点击重试");
            // The listener is read at click time, so one set after the view was built still
            // receives the retry.
            netErrorView.setOnClickListener(v -> {
                if (retryListener != null) {
                    retryListener.onRetry();
                }
            });
            addView(netErrorView);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible;
            if (child == emptyView) {
                visible = state == STATE_EMPTY;
            } else if (child == netErrorView) {
                visible = state == STATE_NET_ERROR;
            } else {
                // Any state other than 3, 4 or 5 matches no child, so every child is hidden.
                visible = state == STATE_CONTENT;
            }
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void switchState(int state) {
        setState(state);
    }

    public void showState(int state) {
        setState(state);
    }

    /** The layout of the empty view; takes effect the next time the empty state is shown. */
    public void setEmptyViewLayoutId(int layoutId) {
        if (layoutId != emptyViewLayoutId && emptyView != null) {
            // If the empty state is showing, removing the view leaves nothing visible until
            // setState runs again.
            removeView(emptyView);
            emptyView = null;
        }
        this.emptyViewLayoutId = layoutId;
    }

    public void setOnNetErrorRetryListener(OnNetErrorRetryListener listener) {
        this.retryListener = listener;
    }

    private TextView textView(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        // MATCH_PARENT lets the text fill the frame and sit centered in it.
        tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return tv;
    }
}
