/*
 * Gives callers a type for the first operations banner; the constructor forwards the component,
 * the root view and the field count to ViewDataBinding unchanged.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_home_banner_ops_1: the layout binds no expressions; only the binder mapper names it.
 */
public abstract class LayoutHomeBannerOps1Binding extends ViewDataBinding {

    protected LayoutHomeBannerOps1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
