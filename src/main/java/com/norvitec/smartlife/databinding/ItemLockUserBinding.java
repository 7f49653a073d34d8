/*
 * Declares the variables of a lock user row (a nullable position, the user bean and the managing
 * activity) as observable fields, each with an abstract setter that a generated subclass
 * implements to store the value and schedule a rebind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.LockUserManageActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserBean;

/**
 * Base binding of one lock user row (item_lock_user): the user, its position and the screen
 * that edits its name.
 */
public abstract class ItemLockUserBinding extends ViewDataBinding {

    @Bindable
    protected Integer mPosition;
    @Bindable
    protected LockUserBean mUser;
    @Bindable
    protected LockUserManageActivity mActivity;

    /**
     * Passes the binding component, the inflated root and the count of observed local fields to
     * the data binding base class unchanged.
     */
    protected ItemLockUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setUser(@Nullable LockUserBean user);

    public abstract void setActivity(@Nullable LockUserManageActivity activity);
}
