/*
 * Abstract binding for the image selector layout that exposes its RecyclerView as imageList and
 * declares no bindable variables.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewImageSelectorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView imageList;

    /**
     * imageList arrives already cast from the subclass's bindings array.
     */
    protected ViewImageSelectorBinding(DataBindingComponent $component, View $root, int $localFieldCount
            , RecyclerView imageList
    ) {
        super($component, $root, $localFieldCount);
        this.imageList = imageList;
    }
}
