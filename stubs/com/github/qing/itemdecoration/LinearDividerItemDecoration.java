// Stand-in for the linear divider item decoration library (com.github.qing.itemdecoration): called members only.
package com.github.qing.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Draws a line of the given colour and height (px) between the items of a linear list. */
public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;
    private final int lastHeight;
    private final boolean showLast;
    private final int orientation;
    private final int leftMargin;
    private final int rightMargin;

    private LinearDividerItemDecoration(Builder b) {
        paint.setColor(b.color);
        height = b.height;
        lastHeight = b.lastHeight < 0 ? b.height : b.lastHeight;
        showLast = b.showLast;
        orientation = b.orientation;
        leftMargin = b.leftMargin;
        rightMargin = b.rightMargin;
    }

    private int sizeAt(int position, int count) {
        if (position == count - 1) {
            return showLast ? lastHeight : 0;
        }
        return height;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int size = sizeAt(parent.getChildAdapterPosition(view), state.getItemCount());
        if (orientation == LinearLayout.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int size = sizeAt(parent.getChildAdapterPosition(child), count);
            if (size <= 0) {
                continue;
            }
            if (orientation == LinearLayout.VERTICAL) {
                c.drawRect(child.getLeft() + leftMargin, child.getBottom(), child.getRight() - rightMargin,
                        child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop() + leftMargin, child.getRight() + size,
                        child.getBottom() - rightMargin, paint);
            }
        }
    }

    public static class Builder {
        private int color;
        private int height = 1;
        private int lastHeight = -1;
        private boolean showLast = true;
        private int orientation = LinearLayout.VERTICAL;
        private int leftMargin;
        private int rightMargin;

        public Builder setDividerColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setDividerHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setLastDividerHeight(int height) {
            this.lastHeight = height;
            return this;
        }

        public Builder isShowLastDivider(boolean show) {
            this.showLast = show;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setLeftMargin(int margin) {
            this.leftMargin = margin;
            return this;
        }

        public Builder setRightMargin(int margin) {
            this.rightMargin = margin;
            return this;
        }

        public LinearDividerItemDecoration build() {
            return new LinearDividerItemDecoration(this);
        }
    }
}
