/*
 * Turns touches on a RecyclerView into item click and long-click callbacks. Every intercepted
 * event goes through a GestureDetector. A single tap finds the child under the touch point and
 * reports its layout position to onItemClick, and a long press does the same with onItemLongClick.
 * Interception returns true only when a tap lands on a row and a listener exists; otherwise the
 * event passes on to the children.
 */
package com.norvitec.smartlife.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector gestureDetector;
    private OnItemClickListener itemClickListener;

    public RecyclerViewClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && itemClickListener != null) {
                    // This is the layout position, which can differ from the adapter position
                    // while updates are pending.
                    itemClickListener.onItemClick(child, recyclerView.getChildLayoutPosition(child));
                    return true;
                }
                // Taps on empty space or with no listener return false, so the row's own views
                // still get the event.
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && itemClickListener != null) {
                    itemClickListener.onItemLongClick(child, recyclerView.getChildLayoutPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public static abstract class OnItemClickListener {

        public abstract void onItemClick(View view, int position);

        /**
         * A long click does nothing by default, so subclasses override it only when needed.
         */
        public void onItemLongClick(View view, int position) {
        }
    }
}
