/*
 * Declares the bindable variables of a multi-area selection row, a SubareaBean, a
 * MultiAreaSelectHandler and a position, held in protected fields for a subclass that binds them.
 */
package com.norvitec.smartlife.databinding;

public abstract class ItemMultiAreaSelectBinding extends androidx.databinding.ViewDataBinding {
    // variables
      @androidx.databinding.Bindable
       protected com.norvitec.common.model.response.SubareaBean mArea;
    @androidx.databinding.Bindable
       protected com.norvitec.smartlife.ui.main.mine.peoples.addPeople.multiSelectArea.MultiAreaSelectHandler mHandler;
    @androidx.databinding.Bindable
       protected java.lang.Integer mPosition;

    /**
     * localFieldCount passes unchanged to ViewDataBinding.
     */
    protected ItemMultiAreaSelectBinding(
        androidx.databinding.DataBindingComponent _bindingComponent, 
        android.view.View root,
        int localFieldCount
    ) {
        super(_bindingComponent, root, localFieldCount);
    }
}
