/*
 * Adds nothing to ViewDataBinding beyond a protected constructor that forwards the component, root
 * view and observed field count, so instances come only from a generated subclass.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_property_image: the layout binds no expressions; its screen drives the views itself.
 */
public abstract class ItemPropertyImageBinding extends ViewDataBinding {

    protected ItemPropertyImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
