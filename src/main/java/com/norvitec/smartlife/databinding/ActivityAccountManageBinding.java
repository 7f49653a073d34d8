/*
 * Declares the binding for an account screen: one public view, tvServicePrivacy, plus a protected
 * bindable AccountManageViewModel slot that a concrete subclass fills and reads.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.norvitec.smartlife.ui.main.mine.accountManage.AccountManageViewModel;

public abstract class ActivityAccountManageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView tvServicePrivacy;

    @Bindable
    protected AccountManageViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass tracks; the view
     * arrives already resolved.
     */
    protected ActivityAccountManageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvServicePrivacy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvServicePrivacy = tvServicePrivacy;
    }

}
