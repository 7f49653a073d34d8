// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout, not served by Maven Central): called members only.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a scrolling list; when load-more is enabled, not already loading, and the list is scrolled
 * to its end (or by at least the trigger offset past the last full screen), it sets loading-more and
 * calls the listener once, until the owner clears loading-more.
 */
public class SwipeToLoadLayout extends FrameLayout {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = true;
    private boolean loadingMore;
    private int loadMoreTriggerOffset;

    public SwipeToLoadLayout(Context context) {
        super(context);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setLoadingMore(boolean loadingMore) {
        boolean start = loadingMore && !this.loadingMore;
        this.loadingMore = loadingMore;
        if (start && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    public void setLoadMoreTriggerOffset(int offset) {
        this.loadMoreTriggerOffset = offset;
    }

    /** Watches the list's scrolling for its end. */
    public void watch(RecyclerView list) {
        // Load-more starts only for lists passed to watch, with no footer view, whereas the
        // library detects it through its own touch handling and shows a footer.
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!loadMoreEnabled || loadingMore || dy <= 0) {
                    return;
                }
                int remaining = recyclerView.computeVerticalScrollRange()
                        - recyclerView.computeVerticalScrollOffset()
                        - recyclerView.computeVerticalScrollExtent();
                if (!recyclerView.canScrollVertically(1) || remaining <= loadMoreTriggerOffset) {
                    setLoadingMore(true);
                }
            }
        });
    }
}
