/*
 * Gives callers a type to hold for this layout. Its constructor only passes the binding component,
 * the root view and the observed-field count through to ViewDataBinding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_gesture_lock_preview: the layout binds no expressions; its screen drives the views itself.
 */
public abstract class LayoutGestureLockPreviewBinding extends ViewDataBinding {

    protected LayoutGestureLockPreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
