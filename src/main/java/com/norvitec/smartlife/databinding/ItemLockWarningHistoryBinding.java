/*
 * Declares the bindable variables of a lock warning history row, an item bean, a view model and a
 * position, for a subclass that sets them and binds the views.
 */
package com.norvitec.smartlife.databinding;

public abstract class ItemLockWarningHistoryBinding extends androidx.databinding.ViewDataBinding {
    // variables
      @androidx.databinding.Bindable
       protected com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.model.LockWarningHistoriesBean.DataBean mItem;
    @androidx.databinding.Bindable
       protected com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryViewModel mViewModel;
    @androidx.databinding.Bindable
       protected java.lang.Integer mPosition;

    /**
     * localFieldCount, the number of observed objects, goes unchanged to ViewDataBinding.
     */
    protected ItemLockWarningHistoryBinding(
        androidx.databinding.DataBindingComponent _bindingComponent, 
        android.view.View root,
        int localFieldCount
    ) {
        super(_bindingComponent, root, localFieldCount);
    }
}
