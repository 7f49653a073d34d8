/*
 * Small helpers for list screens and data mapping: a colour lookup, a conversion from a loosely
 * typed value to a bean through BaseUtil, and two RecyclerView dividers. getLinearDivider builds
 * an anonymous ItemDecoration with two halves. Its getItemOffsets reserves the gap after every
 * item but the last. Its onDraw paints that gap in the given colour below or beside the attached
 * children.
 */
package com.norvitec.smartlife.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.decoration.DividerDecoration;
import com.norvitec.common.util.BaseUtil;

/**
 * Small view and data helpers: colours, list dividers, loosely typed values to beans.
 */
public class Tools {

    public static int getColor2(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static <T> T mapToBean(Object source, Class<T> type) {
        return BaseUtil.convert(source, type);
    }

    /** The app's usual list divider: a 1 px line inset 15 dp from the left. */
    public static RecyclerView.ItemDecoration getDefaultLinearDividerStyle1(Context context) {
        return DividerDecoration.create(context, 15, 1);
    }

    /** Space of sizePx between the items of a linear list, painted in the given colour. */
    public static RecyclerView.ItemDecoration getLinearDivider(Context context, int colorRes, int sizePx, int orientation) {
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, colorRes));
        // Any orientation other than VERTICAL is treated as horizontal.
        boolean vertical = orientation == LinearLayoutManager.VERTICAL;
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
                // The last item, and a view no longer bound to an adapter position (-1), get no
                // gap; with 5 items, positions 0 to 3 get sizePx and position 4 gets 0.
                int gap = position >= 0 && position < count - 1 ? sizePx : 0;
                // The gap goes below an item in a vertical list and to its right in a horizontal
                // one.
                outRect.set(0, 0, vertical ? 0 : gap, vertical ? gap : 0);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Paints after every attached child except the last one on screen, filling the
                // space getItemOffsets reserved.
                for (int i = 0; i < parent.getChildCount() - 1; i++) {
                    View child = parent.getChildAt(i);
                    if (vertical) {
                        // The rectangle spans the child's width and starts at its bottom edge,
                        // sizePx tall; the horizontal case mirrors this on the right edge.
                        c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + sizePx, paint);
                    } else {
                        c.drawRect(child.getRight(), child.getTop(), child.getRight() + sizePx, child.getBottom(), paint);
                    }
                }
            }
        };
    }
}
