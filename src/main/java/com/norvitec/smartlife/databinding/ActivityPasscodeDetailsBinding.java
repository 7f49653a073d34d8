/*
 * Holds the detail page's views as public final fields, filled once by the constructor. It also
 * keeps the view model a subclass stores in setViewModel. Unlike the other bases here, it offers
 * no getter for that model.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.technology.doorbell.PasscodeDetailViewModel;

/**
 * Base binding of the passcode detail page (activity_passcode_details): the action buttons row,
 * the QR code image, the "expired" mark and the layout captured for saving and sharing.
 */
public abstract class ActivityPasscodeDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final ImageView ivExpired;
    @NonNull
    public final FrameLayout captureLayout;

    /**
     * Protected and without a getter, so only subclasses and classes in this package can read it.
     */
    @Bindable
    protected PasscodeDetailViewModel mViewModel;

    /**
     * Arguments are stored positionally; the two ImageViews share a type, so a swapped call
     * compiles but puts the expired mark in qrCodeImage.
     */
    protected ActivityPasscodeDetailsBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, LinearLayout actionLayout, ImageView qrCodeImage, ImageView ivExpired,
            FrameLayout captureLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.qrCodeImage = qrCodeImage;
        this.ivExpired = ivExpired;
        this.captureLayout = captureLayout;
    }

    public abstract void setViewModel(@Nullable PasscodeDetailViewModel viewModel);
}
