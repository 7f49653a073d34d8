/*
 * Declares the bindable item and presenter of a community-notice row and leaves their setters to
 * the subclass. The subclass stores each value and schedules a rebind that fills the texts and the
 * tap action.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_community_notice: One community notice: title and time, a dot while unread; a tap opens it.
 */
public abstract class ItemCommunityNoticeBinding extends ViewDataBinding {

    @Bindable
    protected com.norvitec.smartlife.ui.main.service.communityNotice.model.CommunityNoticeBean mItem;
    /**
     * Receives the row's tap; while it is null, the row gets no click listener.
     */
    @Bindable
    protected com.norvitec.smartlife.ui.main.service.communityNotice.CommunityNoticePresenter mHandler;

    protected ItemCommunityNoticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.norvitec.smartlife.ui.main.service.communityNotice.model.CommunityNoticeBean item);

    public abstract void setHandler(@Nullable com.norvitec.smartlife.ui.main.service.communityNotice.CommunityNoticePresenter handler);
}
