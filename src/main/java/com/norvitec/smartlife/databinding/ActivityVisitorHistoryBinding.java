/*
 * Declares the base binding for the visitor history screen, holding the bindable view model and
 * the swipe-menu recycler view. The constructor passes the local observable count to
 * ViewDataBinding. ActivityVisitorHistoryBindingImpl fills in the behaviour.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.smartlife.ui.main.home.visitor.visitorHistory.VisitorHistoryViewModel;

public abstract class ActivityVisitorHistoryBinding extends ViewDataBinding {
    /**
     * Set through the subclass's setViewModel; executeBindings reads it.
     */
    @Bindable
    protected VisitorHistoryViewModel mViewModel;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    protected ActivityVisitorHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SwipeMenuRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
