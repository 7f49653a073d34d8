/*
 * Base for a help-detail line that exposes one bindable text string for the implementing class to
 * show.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHelpDetailBinding extends ViewDataBinding {
    
    @Bindable
    protected String text;

    protected ItemHelpDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
