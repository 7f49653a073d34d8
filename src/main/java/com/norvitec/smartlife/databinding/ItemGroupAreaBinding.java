/*
 * Base for a group-area list item that exposes a name string and a FamilyGroupViewModel as
 * bindable variables for the implementing class to fill in; it holds no view references of its
 * own.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.homePage.FamilyGroupViewModel;

public abstract class ItemGroupAreaBinding extends ViewDataBinding {
    
    @Bindable
    protected String name;
    @Bindable
    protected FamilyGroupViewModel viewModel;

    protected ItemGroupAreaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
