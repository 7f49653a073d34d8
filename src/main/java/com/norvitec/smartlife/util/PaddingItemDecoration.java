/*
 * Puts the same padding on all four sides of every item, so two neighbouring items end up 2 ×
 * padding apart; with padding 8 the gap between them is 16.
 */
package com.norvitec.smartlife.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Recyclerview Divider 各item之间间距
 */
public class PaddingItemDecoration extends RecyclerView.ItemDecoration {

    private int padding;

    public PaddingItemDecoration(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = padding;
        outRect.left = padding;
        outRect.right = padding;
        outRect.bottom = padding;

    }
}
