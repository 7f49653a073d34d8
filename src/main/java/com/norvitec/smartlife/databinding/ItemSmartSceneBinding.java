/*
 * Declares the two variables of a smart scene card as observable fields: the scene item and the
 * SceneClickHandler that receives its taps. They are set through abstract setters that the
 * generated subclass implements.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.discovery.smartScene.SmartSceneFragment;
import com.norvitec.smartlife.ui.main.discovery.smartScene.model.SmartSceneItem;

/**
 * Binding of one smart scene card (item_smart_scene): picture, name and summary; a tap goes to
 * the click handler.
 */
public abstract class ItemSmartSceneBinding extends ViewDataBinding {

    @Bindable
    protected SmartSceneItem mItem;
    @Bindable
    protected SmartSceneFragment.SceneClickHandler mViewModel;

    /**
     * Forwards the component, root and observed field count to ViewDataBinding unchanged.
     */
    protected ItemSmartSceneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SmartSceneItem item);

    public abstract void setViewModel(@Nullable SmartSceneFragment.SceneClickHandler viewModel);
}
