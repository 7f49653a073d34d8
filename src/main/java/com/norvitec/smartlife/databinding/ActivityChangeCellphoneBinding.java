/*
 * Abstract base that holds the bindable ChangeCellphoneViewModel and leaves setViewModel to a
 * concrete subclass, which does the dirty-flag bookkeeping and rebinding; the constructor only
 * forwards to ViewDataBinding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.mine.accountManage.changeCellphone.ChangeCellphoneViewModel;

/**
 * Binding of the change-cellphone page (activity_change_cellphone): new number, SMS code, the
 * code button and submit, all bound to ChangeCellphoneViewModel.
 */
public abstract class ActivityChangeCellphoneBinding extends ViewDataBinding {

    @Bindable
    protected ChangeCellphoneViewModel mViewModel;

    protected ActivityChangeCellphoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model in mViewModel, mark it dirty and schedule a rebind; null is
     * allowed and clears the bound views.
     */
    public abstract void setViewModel(@Nullable ChangeCellphoneViewModel viewModel);
}
