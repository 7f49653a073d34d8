/*
 * Typed base for the multi-select area binding: it has no view fields or variables and only passes
 * the root and local field count to ViewDataBinding.
 */
package com.norvitec.smartlife.databinding;

/**
 * Binding of the multi-select area screen (activity_multi_area_select): its root only.
 */
public abstract class ActivityMultiAreaSelectBinding extends androidx.databinding.ViewDataBinding {

    protected ActivityMultiAreaSelectBinding(
        androidx.databinding.DataBindingComponent _bindingComponent,
        android.view.View root,
        int localFieldCount
    ) {
        super(_bindingComponent, root, localFieldCount);
    }
}
