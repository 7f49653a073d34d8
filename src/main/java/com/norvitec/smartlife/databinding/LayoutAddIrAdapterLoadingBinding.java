/*
 * Declares the binding for the IR adapter loading layout: a loading icon and a countdown text view
 * exposed as public fields, plus a bindable AddIrAdapterViewModel item that is set through the
 * abstract setItem.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter.AddIrAdapterViewModel;

public abstract class LayoutAddIrAdapterLoadingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView loadingIcon;
    @NonNull
    public final android.widget.TextView countdownText;
    @Bindable
    protected AddIrAdapterViewModel item;
    /**
     * The implementation passes in the two views, which it finds by resource id.
     */
    protected LayoutAddIrAdapterLoadingBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
, android.widget.ImageView loadingIcon, android.widget.TextView countdownText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIcon = loadingIcon;
        this.countdownText = countdownText;
    }

    public abstract void setItem(@Nullable AddIrAdapterViewModel item);
}
