// Stand-in for the swipe-menu RecyclerView library (com.yanzhenjie.recyclerview.swipe; its served builds need the old support library, not androidx): called members only.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMovementListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;

/**
 * RecyclerView with long-press drag, swipe-to-dismiss (through ItemTouchHelper and the
 * listeners given) and per-row swipe menus built by a SwipeMenuCreator. Menu buttons are
 * reported through the SwipeMenuItemClickListener when a menu is opened and tapped
 * (openMenuItem).
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    private SwipeMenuCreator menuCreator;
    private SwipeMenuItemClickListener menuItemClickListener;
    private OnItemMoveListener itemMoveListener;
    private OnItemMovementListener itemMovementListener;
    private OnItemStateChangedListener itemStateChangedListener;
    private boolean longPressDragEnabled;
    private boolean itemViewSwipeEnabled;
    private int openPosition = NO_POSITION;
    private final ItemTouchHelper touchHelper;

    public SwipeMenuRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchHelper = new ItemTouchHelper(new TouchCallback());
        touchHelper.attachToRecyclerView(this);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.menuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    public void setLongPressDragEnabled(boolean enabled) {
        this.longPressDragEnabled = enabled;
    }

    public void setItemViewSwipeEnabled(boolean enabled) {
        this.itemViewSwipeEnabled = enabled;
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        this.itemMoveListener = listener;
    }

    public void setOnItemMovementListener(OnItemMovementListener listener) {
        this.itemMovementListener = listener;
    }

    public void setOnItemStateChangedListener(OnItemStateChangedListener listener) {
        this.itemStateChangedListener = listener;
    }

    /** The right-hand menu of the row at position, built by the creator (empty without one). */
    public SwipeMenu getRightMenu(int position) {
        SwipeMenu left = new SwipeMenu(getAdapter() == null ? 0 : getAdapter().getItemViewType(position));
        SwipeMenu right = new SwipeMenu(left.getViewType());
        if (menuCreator != null) {
            menuCreator.onCreateMenu(left, right, left.getViewType());
        }
        return right;
    }

    /** Opens the right menu of a row and taps its button menuPosition. */
    public void openMenuItem(int position, int menuPosition) {
        openPosition = position;
        if (menuItemClickListener != null && menuPosition < getRightMenu(position).getMenuItems().size()) {
            menuItemClickListener.onItemClick(new SwipeMenuBridge(this), position, menuPosition, -1);
        }
    }

    /** Closes the open swipe menu, if any. */
    public void smoothCloseMenu() {
        // Only clears the open position: no row is animated shut, unlike the library, which
        // smoothly closes the menu of the row that stands open.
        openPosition = NO_POSITION;
    }

    private class TouchCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            // With no movement listener nothing can be dragged or swiped here, unlike the library,
            // which then picks default drag and swipe directions from the layout manager.
            if (itemMovementListener == null) {
                return 0;
            }
            return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, itemMovementListener.onDragFlags(recyclerView, viewHolder))
                    | makeFlag(ItemTouchHelper.ACTION_STATE_SWIPE, itemMovementListener.onSwipeFlags(recyclerView, viewHolder));
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return longPressDragEnabled;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return itemViewSwipeEnabled;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder, @NonNull ViewHolder target) {
            return itemMoveListener != null
                    && itemMoveListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }

        @Override
        public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
            if (itemMoveListener != null) {
                itemMoveListener.onItemDismiss(viewHolder.getAdapterPosition());
            }
        }

        @Override
        public void onSelectedChanged(@Nullable ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (itemStateChangedListener != null && viewHolder != null) {
                itemStateChangedListener.onSelectedChanged(viewHolder, actionState);
            }
        }
    }

    /** Whether a row's swipe menu stands open. */
    public boolean isMenuOpen() {
        return openPosition != NO_POSITION;
    }
}
