// Stand-in for the swipe-menu RecyclerView library (com.yanzhenjie.recyclerview.swipe; its served builds need the old support library, not androidx): called members only.
package com.yanzhenjie.recyclerview.swipe.touch;

import androidx.recyclerview.widget.RecyclerView;

/** A row picked up or dropped (ItemTouchHelper action state). */
public interface OnItemStateChangedListener {
    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}
