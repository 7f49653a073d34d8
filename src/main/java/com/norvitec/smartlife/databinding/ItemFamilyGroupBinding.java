/*
 * Declares the base type for item_family_group and passes the binding component, the root view and
 * the local field count straight to ViewDataBinding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_family_group: the layout binds no expressions; only the binder mapper names it.
 */
public abstract class ItemFamilyGroupBinding extends ViewDataBinding {

    protected ItemFamilyGroupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
