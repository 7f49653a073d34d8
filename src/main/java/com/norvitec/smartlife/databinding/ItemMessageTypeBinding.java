/*
 * Declares a message type row's bindable view model and MessageTypeBean as protected fields for
 * the implementing subclass, which binds the type and only stores the view model.
 */
package com.norvitec.smartlife.databinding;

public abstract class ItemMessageTypeBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
       protected com.norvitec.smartlife.ui.main.mine.messageCenter.MessageCenterViewModel mViewModel;
      @androidx.databinding.Bindable
       protected com.norvitec.smartlife.ui.main.mine.messageCenter.model.MessageTypeBean mType;

    protected ItemMessageTypeBinding(
        androidx.databinding.DataBindingComponent _bindingComponent, 
        android.view.View root,
        int localFieldCount
    ) {
        super(_bindingComponent, root, localFieldCount);
    }
}
