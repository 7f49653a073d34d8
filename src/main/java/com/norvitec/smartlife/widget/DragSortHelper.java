package com.norvitec.smartlife.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Lets the user reorder a list's items by long-press dragging; the list given is reordered in
 * place, and when a drag ends the listener hears whether the order changed.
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
                int drag = rv.getLayoutManager() instanceof GridLayoutManager
                        ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                        : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(drag, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder from,
                                  @NonNull RecyclerView.ViewHolder to) {
                int fromPos = from.getAdapterPosition();
                int toPos = to.getAdapterPosition();
                if (fromPos < 0 || toPos < 0 || fromPos >= DragSortHelper.this.items.size()
                        || toPos >= DragSortHelper.this.items.size()) {
                    return false;
                }
                Collections.swap(DragSortHelper.this.items, fromPos, toPos);
                if (rv.getAdapter() != null) {
                    rv.getAdapter().notifyItemMoved(fromPos, toPos);
                }
                moved = true;
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
            }

            @Override
            public void clearView(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder holder) {
                super.clearView(rv, holder);
                if (listener != null) {
                    listener.onDragFinished(moved);
                }
                moved = false;
            }
        }).attachToRecyclerView(recyclerView);
    }

    public DragSortHelper<T> setOnDragListener(OnDragListener listener) {
        this.listener = listener;
        return this;
    }
}
