/*
 * Base binding for a match screen layout. It exposes the root LinearLayout as a public field and
 * holds a bindable MatchIntelligentActivity.MatchViewModel, which the generated subclass sets
 * through the abstract setViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentActivity;

public abstract class ActivityMatchIntelligentBinding extends ViewDataBinding {
    @Bindable
    protected MatchIntelligentActivity.MatchViewModel viewModel;

    @NonNull
    public final LinearLayout rootLayout;
    protected ActivityMatchIntelligentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
    ) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(@Nullable MatchIntelligentActivity.MatchViewModel viewModel);

}
