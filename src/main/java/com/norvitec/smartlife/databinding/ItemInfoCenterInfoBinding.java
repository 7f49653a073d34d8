/*
 * Declares the base type for item_info_center_info and passes the binding component, the root view
 * and the local field count straight to ViewDataBinding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_info_center_info: the layout binds no expressions; only the binder mapper names it.
 */
public abstract class ItemInfoCenterInfoBinding extends ViewDataBinding {

    protected ItemInfoCenterInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
