/*
 * Base for a home-screen scene item that exposes a HomeScene and a HomeViewModel as bindable
 * variables. The implementing class shows the scene and forwards clicks to the view model.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.home.HomeViewModel;
import com.norvitec.smartlife.ui.main.home.model.HomeScene;

public abstract class ItemHomeSceneBinding extends ViewDataBinding {
    
    @Bindable
    protected HomeViewModel viewModel;
    @Bindable
    protected HomeScene scene;

    protected ItemHomeSceneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
