/*
 * Declares the single bindable variable of an improvement action row, the ImproveActionBean shown
 * by the concrete binding. The constructor just forwards to ViewDataBinding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.data.model.ImproveRecordBean;

public abstract class ItemImproveActionBinding extends ViewDataBinding {
    @Bindable
    protected ImproveRecordBean.ImproveActionBean mAction;

    protected ItemImproveActionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
