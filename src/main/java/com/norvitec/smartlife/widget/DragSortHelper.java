/*
 * Attaches an ItemTouchHelper to the given RecyclerView in the constructor and keeps the caller's
 * list in step with drags. Each onMove step reorders the list by adjacent swaps, tells the adapter
 * the row moved and sets moved. When the row is released, clearView reports whether any step moved
 * it and resets the flag. The list passed in must be the list the adapter displays, since only it
 * is reordered and the adapter is only notified.
 */
package com.norvitec.smartlife.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Lets the items of a recycler view be reordered by a long-press drag: the backing list is
 * reordered with the rows, and when the drag ends the listener is told whether the order changed.
 */
public class DragSortHelper<T> {

    public interface OnDragListener {
        void onDragFinished(boolean changed);
    }

    private final List<T> items;
    private OnDragListener listener;
    private boolean moved;

    public DragSortHelper(RecyclerView recyclerView, List<T> items) {
        this.items = items;
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder holder) {
                // Grids drag in all four directions and any other layout only up and down; the 0
                // passed as swipe flags disables swiping.
                int dragFlags = rv.getLayoutManager() instanceof GridLayoutManager
                        ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                        : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                int fromPosition = from.getAdapterPosition();
                int toPosition = to.getAdapterPosition();
                // A holder no longer bound (position -1), or a position past the list's end,
                // refuses the move instead of swapping out of range.
                if (fromPosition < 0 || toPosition < 0 || fromPosition >= DragSortHelper.this.items.size()
                        || toPosition >= DragSortHelper.this.items.size()) {
                    return false;
                }
                // Adjacent swaps shift the rows in between: from 1 to 4 swaps (1,2), (2,3) and
                // (3,4), so A B C D E becomes A C D E B, the same order notifyItemMoved then
                // shows.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(DragSortHelper.this.items, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(DragSortHelper.this.items, i, i - 1);
                    }
                }
                rv.getAdapter().notifyItemMoved(fromPosition, toPosition);
                moved = true;
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
            }

            @Override
            public void clearView(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder holder) {
                super.clearView(rv, holder);
                // clearView runs whenever a drag ends, even without a move, so a long-press
                // released in place reports false.
                if (listener != null) {
                    listener.onDragFinished(moved);
                }
                // Reset after reporting so the next drag starts from false.
                moved = false;
            }
        }).attachToRecyclerView(recyclerView);
    }

    public DragSortHelper<T> setOnDragListener(OnDragListener listener) {
        this.listener = listener;
        return this;
    }
}
