/*
 * Declares the layout binding for a lock selection screen, which exposes no views of its own and
 * holds only the bindable SelectLockViewModel that a subclass applies.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.editDevice.SelectLockViewModel;

public abstract class ActivitySelectLockBinding extends ViewDataBinding {

    @Bindable
    protected SelectLockViewModel viewModel;

    protected ActivitySelectLockBinding(DataBindingComponent _bindingComponent, View _root,
                                        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the model, marks it dirty and asks for a rebind.
     */
    public abstract void setViewModel(@Nullable SelectLockViewModel viewModel);
}
