/*
 * Declares the variables of a house-keeper request row as observable fields: the request bean and
 * the PropertyPresenter that labels its status and handles its tap. A generated subclass
 * implements the abstract setters.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_property: One house-keeper request or advice: kind, text, status and time; a tap opens it.
 */
public abstract class ItemPropertyBinding extends ViewDataBinding {

    @Bindable
    protected com.norvitec.smartlife.ui.main.home.houseKeeper.model.HouseKeepReqSimpleBean mItem;
    @Bindable
    protected com.norvitec.smartlife.ui.main.home.property.PropertyPresenter mHandler;

    /**
     * Hands the component, root and observed field count to the data binding base unchanged.
     */
    protected ItemPropertyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.norvitec.smartlife.ui.main.home.houseKeeper.model.HouseKeepReqSimpleBean item);

    public abstract void setHandler(@Nullable com.norvitec.smartlife.ui.main.home.property.PropertyPresenter handler);
}
