/*
 * Load-more list: a scroll listener notices a downward scroll that hits the end. requestMore then
 * calls the listener once and stays quiet while loading is true or hasMore is false. The owner
 * reports the end of each load through setLoadStatus or one of its aliases, which clears loading
 * and stores hasMore.
 */
package com.norvitec.smartlife.widget.loadmore;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that asks for more items when scrolled to its last item. After a load the owner
 * calls finishLoad/setLoadStatus with whether more pages exist; no more pages stops the asking.
 */
public class PullLoadRecyclerView extends RecyclerView {

    private LoadMoreListener loadMoreListener;
    private boolean loading;
    private boolean hasMore = true;

    public PullLoadRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public PullLoadRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 ignores upward scrolls and layout passes, so a list too short to scroll
                // never reaches here and never asks.
                if (dy > 0 && !canScrollVertically(1)) {
                    requestMore();
                }
            }
        });
    }

    /** A vertical linear layout, unless one is set already. */
    public void setup() {
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    public void setupLoadMore() {
        setup();
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    private void requestMore() {
        // loading blocks repeat calls when the end is scrolled past again during one load; with no
        // listener, nothing is marked as loading.
        if (!loading && hasMore && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }

    /** A load ended: failed or not, and whether more pages exist. */
    public void setLoadStatus(boolean failed, boolean hasMore) {
        // Clearing loading is what lets the next scroll to the end ask again; hasMore false stops
        // asking until a later call sets it true.
        loading = false;
        this.hasMore = hasMore;
    }

    public void finishLoad(boolean failed, boolean hasMore) {
        setLoadStatus(failed, hasMore);
    }

    /** A load ended with the given count of new items (0: none, so no more pages). */
    public void finishLoad(int loaded, Object unused) {
        // Example: 10 new items keep hasMore true; 0 sets it false and ends further requests.
        setLoadStatus(false, loaded > 0);
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /** A load failed: loading ends and the next scroll to the end asks again. */
    public void loadFailed(int code, Object error) {
        loading = false;
    }

    /** A load ended: failed or not, and whether more pages exist. */
    public void loadFinished(boolean failed, boolean hasMore) {
        setLoadStatus(failed, hasMore);
    }
}
