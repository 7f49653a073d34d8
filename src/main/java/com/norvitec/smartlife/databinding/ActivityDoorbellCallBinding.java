package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellViewModel2;

/**
 * Base class for the call screen binding. The layout-specific subclass fills in these view
 * references and the viewModel variable.
 */
public abstract class ActivityDoorbellCallBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout callFrame;
    @NonNull
    public final android.widget.TextView acceptText;
    @NonNull
    public final android.widget.TextView rejectText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView nameText;
    @Bindable
    protected DoorbellViewModel2 viewModel;
    protected ActivityDoorbellCallBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout callFrame
        , android.widget.TextView acceptText
        , android.widget.TextView rejectText
        , android.widget.TextView timeText
        , android.widget.TextView nameText
        ) {
        // localFieldCount is the number of observable slots the subclass registers, and it is
        // passed straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.callFrame = callFrame;
        this.acceptText = acceptText;
        this.rejectText = rejectText;
        this.timeText = timeText;
        this.nameText = nameText;
    }
}
