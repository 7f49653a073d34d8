/*
 * Abstract base for the group-scope screen's binding: it holds the GroupScopeViewModel variable,
 * passes the observable-field count up to ViewDataBinding, and exposes no views of its own.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.mine.group.GroupScopeViewModel;

public abstract class ActivityGroupScopeBinding extends ViewDataBinding {


    @Bindable
    protected GroupScopeViewModel mViewModel;

    protected ActivityGroupScopeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
