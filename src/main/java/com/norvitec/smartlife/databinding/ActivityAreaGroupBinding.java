/*
 * Base binding for the area group screen that holds the placeholder view and the view model
 * reference its implementation binds.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.smartlife.ui.main.mine.group.AreaGroupHandler;

public abstract class ActivityAreaGroupBinding extends ViewDataBinding {

    @NonNull
    public final PlaceholderView mPlaceholder;
    /**
     * Written by the implementation's setViewModel, which then requests a rebind.
     */
    @Bindable
    protected AreaGroupHandler mViewModel;

    protected ActivityAreaGroupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, PlaceholderView placeholder) {
        super(bindingComponent, root, localFieldCount);
        this.mPlaceholder = placeholder;
    }

}
