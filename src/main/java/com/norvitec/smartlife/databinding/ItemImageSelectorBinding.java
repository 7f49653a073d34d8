/*
 * Declares an image selector cell binding. The public imageView field exposes the cell's
 * ImageView, and the bindable bean, selector view and position are protected for the concrete
 * binding to read. The constructor stores the ImageView it is given and forwards the rest to
 * ViewDataBinding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorBean;
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorView;

public abstract class ItemImageSelectorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @Bindable
    protected ImageSelectorBean mBean;
    @Bindable
    protected ImageSelectorView mSelectorView;
    @Bindable
    protected Integer mPosition;

    protected ItemImageSelectorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
