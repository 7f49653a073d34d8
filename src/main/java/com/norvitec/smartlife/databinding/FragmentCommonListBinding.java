/*
 * Declares the view fields of the common list screen: a frame container, a placeholder for empty
 * content, a pull-to-load recycler view and a refresh layout. Each is final and is set once
 * through the constructor by a subclass that finds the views in the inflated layout.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.smartlife.widget.ZyRefreshLayout;
import com.norvitec.smartlife.widget.loadmore.PullLoadRecyclerView;

public abstract class FragmentCommonListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final PlaceholderView emptyView;
    @NonNull
    public final PullLoadRecyclerView recyclerView;
    @NonNull
    public final ZyRefreshLayout refreshLayout;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
     * register, and the four views must be non-null.
     */
    protected FragmentCommonListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                        FrameLayout container, PlaceholderView emptyView,
                                        PullLoadRecyclerView recyclerView, ZyRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
