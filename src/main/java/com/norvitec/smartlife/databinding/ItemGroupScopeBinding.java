/*
 * Base for a group-scope list item with a check box. It exposes an Integer scope type, a
 * GroupScopeBean and a GroupScopeViewModel handler as bindable variables, which the implementing
 * class renders and passes on when the box is toggled.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.mine.group.GroupScopeViewModel;
import com.norvitec.smartlife.ui.main.mine.group.model.GroupScopeBean;

public abstract class ItemGroupScopeBinding extends ViewDataBinding {
    /**
     * Public so the owner can reach the check box directly; the implementing class supplies it
     * from its mapped views.
     */
    @NonNull
    public final CheckBox checkBox;
    @Bindable
    protected Integer scopeType;
    @Bindable
    protected GroupScopeBean scope;
    @Bindable
    protected GroupScopeViewModel groupHandler;

    protected ItemGroupScopeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
}
