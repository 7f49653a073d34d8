/*
 * Declares the binding type for one visitor-history row. It holds three bindable variables: the
 * row's position, its VisitorHistoryBean and the VisitorHistoryViewModel. It exposes no views, and
 * leaves storing the variables and writing them to the views to a subclass, reached through the
 * three setters.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.home.visitor.visitorHistory.VisitorHistoryViewModel;
import com.norvitec.smartlife.ui.main.home.visitor.visitorHistory.model.VisitorHistoryBean;

/**
 * Base binding of one visitor invitation row (item_visitor_history): the invitation, its
 * position and the view model that cancels it.
 */
public abstract class ItemVisitorHistoryBinding extends ViewDataBinding {

    /**
     * The position is a boxed Integer, so a position that was never set stays null rather than 0.
     */
    @Bindable
    protected Integer position;
    @Bindable
    protected VisitorHistoryBean historyBean;
    @Bindable
    protected VisitorHistoryViewModel visitorItem;

    protected ItemVisitorHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setHistory(@Nullable VisitorHistoryBean history);

    public abstract void setHandler(@Nullable VisitorHistoryViewModel handler);
}
