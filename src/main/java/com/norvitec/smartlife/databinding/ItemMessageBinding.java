/*
 * Declares the single bindable item of a message row, a CommonBaseLoadMoreBean that the
 * implementing subclass reads when binding its views.
 */
package com.norvitec.smartlife.databinding;

public abstract class ItemMessageBinding extends androidx.databinding.ViewDataBinding {
    // variables
      @androidx.databinding.Bindable
       protected com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean mItem;

    protected ItemMessageBinding(
        androidx.databinding.DataBindingComponent _bindingComponent, 
        android.view.View root,
        int localFieldCount
    ) {
        super(_bindingComponent, root, localFieldCount);
    }
}
