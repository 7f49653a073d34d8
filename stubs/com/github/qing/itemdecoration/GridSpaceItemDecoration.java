// Stand-in for the RecyclerView item-decoration library (com.github.qing.itemdecoration, not served by Maven Central): called members only.
package com.github.qing.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps of spaceSize px between the cells of a grid of colNum columns: each column gives up
 * the same share of the gaps, and every row but the first has the gap above it.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int colNum;
    private final int spaceSize;

    private GridSpaceItemDecoration(Builder b) {
        colNum = Math.max(1, b.colNum);
        spaceSize = b.spaceSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % colNum;
        outRect.left = column * spaceSize / colNum;
        outRect.right = spaceSize - (column + 1) * spaceSize / colNum;
        outRect.top = position >= colNum ? spaceSize : 0;
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private int colNum = 1;
        private int spaceSize;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder setColNum(int colNum) {
            this.colNum = colNum;
            return this;
        }

        public Builder setSpaceSize(int spaceSize) {
            this.spaceSize = spaceSize;
            return this;
        }

        public GridSpaceItemDecoration build() {
            return new GridSpaceItemDecoration(this);
        }
    }
}
