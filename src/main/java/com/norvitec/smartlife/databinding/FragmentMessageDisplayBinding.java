/*
 * Abstract base for the message list screen binding. It exposes the placeholder, the pull-to-load
 * list and the refresh layout as public views and declares setViewModel, which the subclass
 * implements to store the MessageDisplayViewModel and schedule a rebind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.message.display.MessageDisplayViewModel;
import com.norvitec.smartlife.widget.ZyRefreshLayout;
import com.norvitec.smartlife.widget.loadmore.PullLoadRecyclerView;

public abstract class FragmentMessageDisplayBinding extends ViewDataBinding {
    @NonNull
    public final PlaceholderView placeholderView;
    @NonNull
    public final PullLoadRecyclerView recyclerView;
    @NonNull
    public final ZyRefreshLayout refreshLayout;
    @Bindable
    protected MessageDisplayViewModel viewModel;

    protected FragmentMessageDisplayBinding(DataBindingComponent pDataBindingComponent, View pRoot,
        int localFieldCount, PlaceholderView placeholderView, PullLoadRecyclerView recyclerView,
        ZyRefreshLayout refreshLayout) {
        // localFieldCount sizes the base binding's observable slots; the subclass passes 1.
        super(pDataBindingComponent, pRoot, localFieldCount);
        this.placeholderView = placeholderView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Declared abstract here so callers holding this base type can set the model without knowing
     * the subclass.
     */
    public abstract void setViewModel(@Nullable MessageDisplayViewModel viewModel);
}
