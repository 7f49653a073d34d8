/*
 * Declares the bindable variables of a plate-number row (the row position, an observable text
 * field and a VisitorViewModel handler), which ItemVisitorNumberBindingImpl sets, observes and
 * reads when binding views and handling clicks.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVisitorNumberBinding extends ViewDataBinding {
    @Bindable
    protected Integer position;
    @Bindable
    protected ObservableField<String> text;
    @Bindable
    protected com.norvitec.smartlife.ui.main.home.visitor.VisitorViewModel handler;
    protected ItemVisitorNumberBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
