/*
 * PullLoadRecyclerView calls onLoadMore when scrolled to the end with no load running.
 */
package com.norvitec.smartlife.widget.loadmore;

/**
 * Told when a list scrolled to its end and more items may be loaded.
 */
public interface LoadMoreListener {
    void onLoadMore();
}
