/*
 * Typed base for the passcode list binding. It exposes the pull-to-refresh container and the
 * swipe-menu list as fields the screen drives itself. It also keeps the view model the subclass
 * uses for the add button's click handler.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.smartlife.ui.main.technology.doorbell.PasscodeViewModel;

/**
 * Binding of the visitor passcode list (activity_passcode): pull-to-refresh list of passcodes
 * and an add button bound to the view model.
 */
public abstract class ActivityPasscodeBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    @Bindable
    protected PasscodeViewModel mViewModel;

    protected ActivityPasscodeBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, SwipeRefreshLayout refreshLayout, SwipeMenuRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass shown stores the model and requests a rebind, so the click handler follows the
     * new model.
     */
    public abstract void setViewModel(@Nullable PasscodeViewModel viewModel);

    /**
     * Null until setViewModel has run.
     */
    @Nullable
    public PasscodeViewModel getViewModel() {
        return mViewModel;
    }
}
