/*
 * Declares the single bindable variable of a one-key improve row, an EnvImproveResponse that the
 * subclass turns into icon, name, action and state views. The constructor only forwards the
 * observable field count.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.model.response.EnvImproveResponse;

public abstract class ItemDialogOneKeyImproveBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected EnvImproveResponse mImproveResponse;

    protected ItemDialogOneKeyImproveBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
