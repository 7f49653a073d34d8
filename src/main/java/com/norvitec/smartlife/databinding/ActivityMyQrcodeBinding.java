/*
 * Typed base for the QR code page binding. It exposes the code image view and keeps the last view
 * model given to setViewModel, which the subclass turns into the bound name text.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.mine.qrcode.MyQrcodeViewModel;

/**
 * Binding of the user's QR code page (activity_my_qrcode): the code image and the user's name.
 */
public abstract class ActivityMyQrcodeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivQrcode;

    @Bindable
    protected MyQrcodeViewModel mViewModel;

    protected ActivityMyQrcodeBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView ivQrcode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrcode = ivQrcode;
    }

    public abstract void setViewModel(@Nullable MyQrcodeViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    @Nullable
    public MyQrcodeViewModel getViewModel() {
        return mViewModel;
    }
}
