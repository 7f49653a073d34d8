/*
 * Gives callers a type to hold for this banner layout. The constructor passes the binding
 * component, the root view and the observed-field count straight to ViewDataBinding and adds
 * nothing.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_home_banner_basic: the layout binds no expressions; its screen drives the views itself.
 */
public abstract class LayoutHomeBannerBasicBinding extends ViewDataBinding {

    protected LayoutHomeBannerBasicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
