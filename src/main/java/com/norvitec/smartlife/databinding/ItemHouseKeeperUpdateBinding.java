/*
 * Declares the bindable variables of a property update entry: the UpdateListBean whose creation
 * time and content are shown, and a PropertyDetailPresenter handler. The constructor only forwards
 * the root view and local field count to ViewDataBinding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.home.property.PropertyDetailPresenter;
import com.norvitec.smartlife.ui.main.home.property.model.PropertyDetailBean;

public abstract class ItemHouseKeeperUpdateBinding extends ViewDataBinding {
    @Bindable
    protected PropertyDetailBean.UpdateListBean mUpdateItem;
    @Bindable
    protected PropertyDetailPresenter mHandler;

    protected ItemHouseKeeperUpdateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
