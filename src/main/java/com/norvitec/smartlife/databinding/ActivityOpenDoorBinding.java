/*
 * Typed base for the open-door binding, with no view fields or variables; its constructor forwards
 * the root and local field count to ViewDataBinding unchanged.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_open_door: the layout binds no expressions; its screen drives the views itself.
 */
public abstract class ActivityOpenDoorBinding extends ViewDataBinding {

    protected ActivityOpenDoorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
