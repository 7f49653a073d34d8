// Stand-in for the swipe-menu RecyclerView library (com.yanzhenjie.recyclerview.swipe; its served builds need the old support library, not androidx): called members only.
package com.yanzhenjie.recyclerview.swipe;

/** The open swipe menu a button was tapped in: it can be closed. */
public class SwipeMenuBridge {

    private final SwipeMenuRecyclerView recyclerView;

    SwipeMenuBridge(SwipeMenuRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void closeMenu() {
        recyclerView.smoothCloseMenu();
    }
}
