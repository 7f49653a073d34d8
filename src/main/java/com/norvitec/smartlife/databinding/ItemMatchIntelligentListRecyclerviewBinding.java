/*
 * Declares the bindable activity and MatchIntelligentBean of a match-intelligent list row, kept in
 * protected fields that the implementing subclass reads when binding and on clicks.
 */
package com.norvitec.smartlife.databinding;

public abstract class ItemMatchIntelligentListRecyclerviewBinding extends androidx.databinding.ViewDataBinding {
    // variables
      @androidx.databinding.Bindable
       protected com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentListActivity mActivity;
    @androidx.databinding.Bindable
       protected com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.MatchIntelligentBean mBean;

    /**
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ItemMatchIntelligentListRecyclerviewBinding(
        androidx.databinding.DataBindingComponent _bindingComponent, 
        android.view.View root,
        int localFieldCount
    ) {
        super(_bindingComponent, root, localFieldCount);
    }
}
