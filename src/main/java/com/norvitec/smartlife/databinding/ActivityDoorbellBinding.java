/*
 * Abstract base binding for the doorbell page. A concrete subclass finds the app bar, toolbar,
 * doorbell animation, QR code images, countdown and state texts and the buttons, and passes them
 * in one constructor call that keeps each as a public final field. The activity works on these
 * fields directly, and the bindable DoorbellViewModel field lets the subclass bind expressions; no
 * setter for it is declared here.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the doorbell page (activity_doorbell): the doorbell animation, the QR code and its countdown, the open buttons.
 */
public abstract class ActivityDoorbellBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.norvitec.smartlife.widget.DoorBellAnimal doorBellAnimal;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.ImageView qrCodeImage;
    @NonNull
    public final android.widget.ImageView qrCodeLayout;
    @NonNull
    public final android.widget.ImageView switchIcon;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView countdownText;
    @NonNull
    public final android.widget.TextView requestCodeButton;
    @NonNull
    public final android.widget.TextView stateText;
    @NonNull
    public final android.widget.TextView tipText;

    @Bindable
    protected com.norvitec.smartlife.ui.main.technology.doorbell.DoorbellViewModel viewModel;

    /**
     * The argument order must match the subclass's call. Five parameters are ImageView and four
     * are TextView, so a swapped argument compiles and wires the wrong view without any error.
     */
    protected ActivityDoorbellBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, com.norvitec.smartlife.widget.DoorBellAnimal doorBellAnimal, android.widget.ImageView backIcon, android.widget.ImageView qrCodeImage, android.widget.ImageView qrCodeLayout, android.widget.ImageView switchIcon, android.widget.ImageView closeIcon, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView countdownText, android.widget.TextView requestCodeButton, android.widget.TextView stateText, android.widget.TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.doorBellAnimal = doorBellAnimal;
        this.backIcon = backIcon;
        this.qrCodeImage = qrCodeImage;
        this.qrCodeLayout = qrCodeLayout;
        this.switchIcon = switchIcon;
        this.closeIcon = closeIcon;
        this.toolbar = toolbar;
        this.countdownText = countdownText;
        this.requestCodeButton = requestCodeButton;
        this.stateText = stateText;
        this.tipText = tipText;
    }
}
