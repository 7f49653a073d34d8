/*
 * Declares the binding base for a layout with no exposed views or variables; its constructor only
 * passes the observable slot count through to ViewDataBinding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentControlShuttersBinding extends ViewDataBinding {

    protected FragmentControlShuttersBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
