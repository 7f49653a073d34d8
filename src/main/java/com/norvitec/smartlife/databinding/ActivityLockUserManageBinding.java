/*
 * Base binding type for a lock user-management layout. It holds the RecyclerView user list, which
 * the subclass passes into the constructor, and a bindable activity reference set through
 * setActivity.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.LockUserManageActivity;

public abstract class ActivityLockUserManageBinding extends ViewDataBinding {
    @Bindable
    protected LockUserManageActivity mActivity;

    @NonNull
    public final RecyclerView userListView;
    protected ActivityLockUserManageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView userListView
    ) {
        // _localFieldCount tells the parent how many observable slots the subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.userListView = userListView;
    }
    /**
     * The generated subclass implements this, and its setVariable routes variable id 24 here.
     */
    public abstract void setActivity(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.LockUserManageActivity Activity);

}
