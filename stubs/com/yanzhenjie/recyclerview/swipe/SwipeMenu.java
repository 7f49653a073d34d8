// Stand-in for the swipe-menu RecyclerView library (com.yanzhenjie.recyclerview.swipe; its served builds need the old support library, not androidx): called members only.
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

/** The buttons of one side (left or right) of a row's swipe menu. */
public class SwipeMenu {

    private final int viewType;
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public SwipeMenu(int viewType) {
        this.viewType = viewType;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }

    public int getViewType() {
        return viewType;
    }
}
