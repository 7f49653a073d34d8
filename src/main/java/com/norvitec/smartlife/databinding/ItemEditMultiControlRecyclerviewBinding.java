/*
 * Declares the two bindable variables of an editable multi-control device row, a device and an
 * edit listener, which the implementation subclass fills through its setters.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.model.response.MultiControlsResponse;
import com.norvitec.smartlife.ui.main.family.multiControl.edit.MultiControlEditListener;

public abstract class ItemEditMultiControlRecyclerviewBinding extends ViewDataBinding {
    /**
     * Device whose name the row shows and which is handed back to the listener on click.
     */
    @Bindable
    protected MultiControlsResponse.Device mDevice;
    @Bindable
    protected MultiControlEditListener mListener;

    /**
     * Passes the binding component, root and local field count straight to ViewDataBinding.
     */
    protected ItemEditMultiControlRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
