/*
 * Declares the lock item and EditLockHandler fields that the Impl binds, with abstract setters the
 * Impl implements. The Impl's setVariable routes ids 50 and 24 through these setters.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_lock_manager: One lock of the lock manager: its name; a tap edits it.
 */
public abstract class ItemLockManagerBinding extends ViewDataBinding {

    @Bindable
    protected com.norvitec.common.model.bean.device.LockBean mItem;
    /**
     * The handler type is nested in the lock manager screen's companion; the Impl calls its
     * onEditClick with the bound lock.
     */
    @Bindable
    protected com.norvitec.smartlife.ui.main.home.openDoor.lockManager.LockManagerActivity.Companion.EditLockHandler mHandler;

    protected ItemLockManagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.norvitec.common.model.bean.device.LockBean item);

    public abstract void setHandler(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockManager.LockManagerActivity.Companion.EditLockHandler handler);
}
