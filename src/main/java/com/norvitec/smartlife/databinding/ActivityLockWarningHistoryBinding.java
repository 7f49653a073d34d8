/*
 * Base binding for a warning-history layout. It exposes the swipe-to-load wrapper as a public
 * field and holds a bindable LockWarningHistoryViewModel. It declares no abstract setter; the
 * subclass adds setViewModel itself.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.swipeToLoadLayout.SwipeToLoadLayoutWrapper;
import com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryViewModel;

public abstract class ActivityLockWarningHistoryBinding extends ViewDataBinding {
    @Bindable
    protected LockWarningHistoryViewModel mViewModel;

    @NonNull
    public final SwipeToLoadLayoutWrapper swipeLayout;
    protected ActivityLockWarningHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SwipeToLoadLayoutWrapper swipeLayout
    ) {
        // The subclass supplies the wrapper from its mapped bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLayout = swipeLayout;
    }

}
