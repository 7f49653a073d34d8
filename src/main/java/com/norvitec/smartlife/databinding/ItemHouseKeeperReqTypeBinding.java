/*
 * Declares the bindable variables of a request-type row: the type key text, and the
 * HouseKeeperReqTypeActivity that supplies the current selection and handles clicks. The
 * constructor only forwards to ViewDataBinding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqTypeActivity;

public abstract class ItemHouseKeeperReqTypeBinding extends ViewDataBinding {
    @Bindable
    protected String mText;
    @Bindable
    protected HouseKeeperReqTypeActivity mActivity;

    protected ItemHouseKeeperReqTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
