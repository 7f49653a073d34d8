/*
 * Declares the binding for a screen whose content goes into flContent, with a protected bindable
 * slot typed as AiSpeakerAddActivity.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.norvitec.smartlife.ui.main.family.robot.aiSpeaker.AiSpeakerAddActivity;

public abstract class ActivityAddAiSpeakerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;

    @Bindable
    protected AiSpeakerAddActivity mViewModel;

    /**
     * The subclass passes the already-resolved FrameLayout and its count of tracked observables.
     */
    protected ActivityAddAiSpeakerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
    }

}
