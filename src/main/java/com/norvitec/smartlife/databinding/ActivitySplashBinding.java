/*
 * Declares the splash screen binding's two image views and the SplashScreenSize it is bound to,
 * leaving setViewModel and all view updates to the generated subclass.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.splash.SplashScreenSize;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView gifImage;


    /**
     * Written by the subclass's setViewModel and read at the start of each binding pass.
     */
    @Bindable
    protected SplashScreenSize viewModel;

    /**
     * The subclass passes in views taken from its mapped bindings array, and localFieldCount sizes
     * the slots for observable registrations.
     */
    protected ActivitySplashBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView backgroundImage, ImageView gifImage) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.gifImage = gifImage;

    }

    public abstract void setViewModel(@Nullable SplashScreenSize viewModel);

}
