// Stand-in for the RecyclerView item-decoration library (com.github.qing.itemdecoration, not served by Maven Central): called members only.
package com.github.qing.itemdecoration;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty space of spaceSize px between the items of a linear list, headerSpace before the first and
 * footerSpace after the last, along the list's orientation.
 */
public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spaceSize;
    private final int headerSpace;
    private final int footerSpace;
    private final int orientation;

    private LinearSpaceItemDecoration(Builder b) {
        spaceSize = b.spaceSize;
        headerSpace = b.headerSpace;
        footerSpace = b.footerSpace;
        orientation = b.orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int before = position == 0 ? headerSpace : 0;
        int after = position == count - 1 ? footerSpace : spaceSize;
        if (orientation == LinearLayout.HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    public static class Builder {
        private int spaceSize;
        private int headerSpace;
        private int footerSpace;
        private int orientation = LinearLayout.VERTICAL;

        public Builder setSpaceSize(int size) {
            spaceSize = size;
            return this;
        }

        public Builder setHeaderSpace(int size) {
            headerSpace = size;
            return this;
        }

        public Builder setFooterSpace(int size) {
            footerSpace = size;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public LinearSpaceItemDecoration build() {
            return new LinearSpaceItemDecoration(this);
        }
    }
}
