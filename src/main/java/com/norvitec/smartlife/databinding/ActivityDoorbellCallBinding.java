/*
 * Base type for a doorbell call screen binding. It holds the call frame, the accept and reject
 * views and the time and unit texts, and it keeps a bindable DoorbellViewModel2 presenter for a
 * subclass to bind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellViewModel2;

public abstract class ActivityDoorbellCallBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout callFrame;
    @NonNull
    public final android.widget.TextView accept;
    @NonNull
    public final android.widget.TextView reject;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView unitText;
    /**
     * Marking the presenter bindable gives it a variable id that a subclass's setVariable can
     * target.
     */
    @Bindable
    protected DoorbellViewModel2 mPresenter;
    protected ActivityDoorbellCallBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout callFrame
        , android.widget.TextView accept
        , android.widget.TextView reject
        , android.widget.TextView timeText
        , android.widget.TextView unitText
        ) {
        // localFieldCount sizes the base class's table of observable registrations that a subclass
        // may use.
        super(bindingComponent, root, localFieldCount);
        this.callFrame = callFrame;
        this.accept = accept;
        this.reject = reject;
        this.timeText = timeText;
        this.unitText = unitText;
    }
}
