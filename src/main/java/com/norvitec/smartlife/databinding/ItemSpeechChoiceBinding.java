/*
 * Abstract and variable-free: its one protected constructor hands the component, root view and
 * observed field count to ViewDataBinding for a generated subclass to call.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_speech_choice: the layout binds no expressions; its screen drives the views itself.
 */
public abstract class ItemSpeechChoiceBinding extends ViewDataBinding {

    protected ItemSpeechChoiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
