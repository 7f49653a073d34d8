package com.norvitec.smartlife.widget.loadmore;

/**
 * LoadMoreListener under its other name.
 */
public interface OnLoadMoreListener extends LoadMoreListener {
}
