/*
 * getItemOffsets reserves space below each item except the last adapter item, and onDraw paints a
 * rectangle into that space. The insets are converted to pixels with the list's display density at
 * draw time. The create factories differ only in which values they pass.
 */
package com.norvitec.common.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal line under every item of a vertical list but the last, inset from the left and right
 * edges (dp); its height is in pixels.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private static final int DEFAULT_COLOR = Color.parseColor("#EEEEEE");

    private final float leftDp;
    private final float rightDp;
    private final int heightPx;
    private final Paint paint = new Paint();

    public DividerDecoration(float leftDp, float rightDp, int color, int heightPx) {
        this.leftDp = leftDp;
        this.rightDp = rightDp;
        // A zero or negative height still gives a 1-pixel line. A color of 0 cannot be chosen,
        // because it selects the default.
        this.heightPx = Math.max(1, heightPx);
        paint.setColor(color == 0 ? DEFAULT_COLOR : color);
    }

    public static DividerDecoration create(int leftDp, int heightPx) {
        return new DividerDecoration(leftDp, 0, 0, heightPx);
    }

    public static DividerDecoration create(int leftDp, int rightDp, int color, int heightPx) {
        return new DividerDecoration(leftDp, rightDp, color, heightPx);
    }

    /**
     * The context is not used; the result is a full-width 1-pixel line in the default color.
     */
    public static DividerDecoration create(Context context) {
        return new DividerDecoration(0, 0, 0, 1);
    }

    public static DividerDecoration create(Context context, int leftDp, int heightPx) {
        return new DividerDecoration(leftDp, 0, 0, heightPx);
    }

    public static DividerDecoration create(View view, int leftDp, int heightPx) {
        return new DividerDecoration(leftDp, 0, 0, heightPx);
    }

    public static DividerDecoration createDefault(Context context) {
        return create(context);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Only the bottom offset is set. The last item, and a view with no adapter position (-1,
        // for example while it is being removed), get none; with 5 items, positions 0 to 3 get
        // heightPx.
        outRect.set(0, 0, 0, position >= 0 && position < count - 1 ? heightPx : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float density = parent.getResources().getDisplayMetrics().density;
        // With leftDp 16 at density 3 and no padding, the line starts 48 pixels in.
        float left = parent.getPaddingLeft() + leftDp * density;
        float right = parent.getWidth() - parent.getPaddingRight() - rightDp * density;
        // The last laid-out child is skipped. Each line runs from the child's bottom edge down by
        // heightPx, filling the offset reserved below it.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            float top = child.getBottom();
            c.drawRect(left, top, right, top + heightPx, paint);
        }
    }
}
