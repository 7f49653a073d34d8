/*
 * Base for a help-list item that exposes an Integer position, a text string and a SpeechView as
 * bindable variables. The implementing class renders the text and uses the other two when the row
 * is clicked.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.speech.SpeechView;

public abstract class ItemHelpBinding extends ViewDataBinding {
    
    @Bindable
    protected Integer position;
    @Bindable
    protected String text;
    @Bindable
    protected SpeechView speechView;

    protected ItemHelpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
