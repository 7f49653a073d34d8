/*
 * Declares the smart scene binding's one variable, the scene click handler, with no view fields.
 * The subclass implements setViewModel, and getViewModel returns the stored handler.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.discovery.smartScene.SmartSceneFragment;

/**
 * Binding of the smart scene page (fragment_smart_scene); its view model is the scene click
 * handler.
 */
public abstract class FragmentSmartSceneBinding extends ViewDataBinding {

    /**
     * Null until set; getViewModel returns it as last stored.
     */
    @Bindable
    protected SmartSceneFragment.SceneClickHandler mViewModel;

    /**
     * Only the root and the local field count are passed, as no views are exposed.
     */
    protected FragmentSmartSceneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SmartSceneFragment.SceneClickHandler viewModel);

    @Nullable
    public SmartSceneFragment.SceneClickHandler getViewModel() {
        return mViewModel;
    }
}
