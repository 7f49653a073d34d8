/*
 * Declares the binding for a screen with an input field etInput and an icon ivIcon, plus a
 * protected bindable AddIrAdapterViewModel slot.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter.AddIrAdapterViewModel;

public abstract class ActivityAddIrAdapterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivIcon;

    @Bindable
    protected AddIrAdapterViewModel mViewModel;

    /**
     * Both views arrive already resolved; the base class records only the count of tracked
     * observables.
     */
    protected ActivityAddIrAdapterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etInput
        , ImageView ivIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivIcon = ivIcon;
    }


    /**
     * Left abstract, so each concrete subclass decides how storing the view model marks bindings
     * dirty and triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter.AddIrAdapterViewModel viewModel);

}
