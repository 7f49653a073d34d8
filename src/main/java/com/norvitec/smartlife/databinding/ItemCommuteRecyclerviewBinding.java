/*
 * Declares the bindable gate and click listener of a gate row and leaves their setters to the
 * subclass. The subclass stores each value and schedules a rebind that writes the gate name and
 * the tap action.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_commute_recyclerview: One gate of the community: its name; a tap opens it.
 */
public abstract class ItemCommuteRecyclerviewBinding extends ViewDataBinding {

    @Bindable
    protected com.norvitec.smartlife.data.model.response.BlockGatesResponse mItem;
    /**
     * Receives the gate's id on tap; while it is null, the row has no click listener.
     */
    @Bindable
    protected com.norvitec.smartlife.ui.main.service.commute.CommuteActivity.GateClickListener mHandler;

    protected ItemCommuteRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.norvitec.smartlife.data.model.response.BlockGatesResponse item);

    public abstract void setHandler(@Nullable com.norvitec.smartlife.ui.main.service.commute.CommuteActivity.GateClickListener handler);
}
