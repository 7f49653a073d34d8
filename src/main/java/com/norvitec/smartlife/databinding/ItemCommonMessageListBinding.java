/*
 * Declares the two bindable variables of a message-list row: the item, and a handler of any type.
 * Their setters are left to the subclass, which stores each value and schedules a rebind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_common_message_list: One message of a message list page: text, time, and a dot while unread.
 */
public abstract class ItemCommonMessageListBinding extends ViewDataBinding {

    /**
     * The row's message; when it is null the bound texts are cleared.
     */
    @Bindable
    protected com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean mItem;
    @Bindable
    protected java.lang.Object mHandler;

    protected ItemCommonMessageListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean item);

    public abstract void setHandler(@Nullable java.lang.Object handler);
}
