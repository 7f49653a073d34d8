/*
 * Declares the binding for the role-people section. It exposes the expand label and the swipe-menu
 * list to callers, and holds the PeopleListViewModel and RolePeopleInfo variables. The generated
 * subclass implements their setters so that setting a variable schedules rebinding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.smartlife.ui.main.mine.peoples.PeopleListViewModel;
import com.norvitec.smartlife.ui.main.mine.peoples.RolePeopleInfo;

public abstract class ViewRolePeoplesBinding extends ViewDataBinding {

    @NonNull
    public final TextView expandText;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    @Bindable
    protected PeopleListViewModel listener;
    @Bindable
    protected RolePeopleInfo info;

    /**
     * The subclass passes the list and the label from its mapped binding slots; the local field
     * count sets how many observables it may watch.
     */
    protected ViewRolePeoplesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , SwipeMenuRecyclerView recyclerView, TextView expandText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.expandText = expandText;
    }

    public abstract void setListener(@Nullable PeopleListViewModel listener);
    public abstract void setInfo(@Nullable RolePeopleInfo info);

}
