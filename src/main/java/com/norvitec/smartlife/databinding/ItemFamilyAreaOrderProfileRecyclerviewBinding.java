/*
 * Holds the bindable profiles response for a profile row in the area ordering list, for subclasses
 * to set and bind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;

public abstract class ItemFamilyAreaOrderProfileRecyclerviewBinding extends ViewDataBinding {
    /**
     * Profiles response the row's bindings read.
     */
    @Bindable
    protected SubareaCtrlProfilesResponse mProfiles;

    /**
     * Forwards the binding component, root view and local field count unchanged to
     * ViewDataBinding.
     */
    protected ItemFamilyAreaOrderProfileRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
