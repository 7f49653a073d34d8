// Stand-in for SwipeToLoadLayoutWrapper (com.leon.swipeToLoadLayout, not served by Maven Central): called members only.
package com.leon.swipeToLoadLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * A SwipeToLoadLayout around a vertical RecyclerView, built in code so layouts only name the
 * wrapper.
 */
public class SwipeToLoadLayoutWrapper extends FrameLayout {

    private final SwipeToLoadLayout swipe;
    private final RecyclerView recyclerView;

    public SwipeToLoadLayoutWrapper(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayoutWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipe = new SwipeToLoadLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipe.addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipe, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        swipe.watch(recyclerView);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeToLoadLayout getSwipe() {
        return swipe;
    }

    /** How close (px) to the list's end a scroll starts loading the next page. */
    public void setLoadMoreTriggerOffset(int offset) {
        swipe.setLoadMoreTriggerOffset(offset);
    }
}
