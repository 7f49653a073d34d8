// Stand-in for the RecyclerView item-decoration library (com.github.qing.itemdecoration, not served by Maven Central): called members only.
package com.github.qing.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of dividerHeight px after each item of a linear list (below it when vertical, right of it
 * when horizontal), inset by the left and right margins; after the last item only when asked, with
 * lastDividerHeight (or dividerHeight when that is 0).
 */
public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int dividerHeight;
    private final int lastDividerHeight;
    private final boolean showLastDivider;
    private final int orientation;
    private final int leftMargin;
    private final int rightMargin;

    private LinearDividerItemDecoration(Builder b) {
        paint.setColor(b.dividerColor);
        paint.setStyle(Paint.Style.FILL);
        dividerHeight = b.dividerHeight;
        lastDividerHeight = b.lastDividerHeight;
        showLastDivider = b.showLastDivider;
        orientation = b.orientation;
        leftMargin = b.leftMargin;
        rightMargin = b.rightMargin;
    }

    private int sizeAfter(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return 0;
        }
        if (position == count - 1) {
            if (!showLastDivider) {
                return 0;
            }
            return lastDividerHeight > 0 ? lastDividerHeight : dividerHeight;
        }
        return dividerHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int size = sizeAfter(view, parent);
        if (orientation == LinearLayout.HORIZONTAL) {
            outRect.set(0, 0, size, 0);
        } else {
            outRect.set(0, 0, 0, size);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int size = sizeAfter(child, parent);
            if (size <= 0) {
                continue;
            }
            if (orientation == LinearLayout.HORIZONTAL) {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop() + leftMargin, left + size,
                        parent.getHeight() - parent.getPaddingBottom() - rightMargin, paint);
            } else {
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft() + leftMargin, top,
                        parent.getWidth() - parent.getPaddingRight() - rightMargin, top + size, paint);
            }
        }
    }

    public static class Builder {
        private int dividerColor;
        private int dividerHeight = 1;
        private int lastDividerHeight;
        private boolean showLastDivider = true;
        private int orientation = LinearLayout.VERTICAL;
        private int leftMargin;
        private int rightMargin;

        public Builder setDividerColor(int color) {
            dividerColor = color;
            return this;
        }

        public Builder setDividerHeight(int height) {
            dividerHeight = height;
            return this;
        }

        public Builder setLastDividerHeight(int height) {
            lastDividerHeight = height;
            showLastDivider = true;
            return this;
        }

        public Builder isShowLastDivider(boolean show) {
            showLastDivider = show;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setLeftMargin(int margin) {
            leftMargin = margin;
            return this;
        }

        public Builder setRightMargin(int margin) {
            rightMargin = margin;
            return this;
        }

        public LinearDividerItemDecoration build() {
            return new LinearDividerItemDecoration(this);
        }
    }
}
