// Stand-in for the swipe-menu RecyclerView library (com.yanzhenjie.recyclerview.swipe; its served builds need the old support library, not androidx): called members only.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a SwipeMenuRecyclerView: subclasses make the row's content view and then its holder.
 */
public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The content view goes to the holder as it is, unlike the library, which wraps it in a
        // swipe-menu layout filled by the creator when one is set.
        View contentView = onCreateContentView(parent, viewType);
        return onCompatCreateViewHolder(contentView, viewType);
    }
}
