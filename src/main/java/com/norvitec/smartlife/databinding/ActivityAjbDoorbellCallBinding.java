/*
 * Abstract data-binding base for the doorbell call screen. A concrete subclass maps the layout's
 * views and passes them to the constructor, which keeps them in public final fields so the
 * activity can attach listeners and drive the animation and video area directly. The viewModel
 * field is marked @Bindable so a subclass's rebinding can react to it, but no setter for it is
 * declared here.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.technology.doorbell.DoorBellCallViewModel;
import com.norvitec.smartlife.widget.DoorBellAnimal;

/**
 * A doorbell's incoming call: hang up and answer, the speaker switches, unlock, the ringing
 * animation and the video area.
 */
public abstract class ActivityAjbDoorbellCallBinding extends ViewDataBinding {

    @NonNull
    public final TextView hangOffButton;
    @NonNull
    public final TextView hangOnButton;
    @NonNull
    public final TextView btnSpeakerOff;
    @NonNull
    public final TextView btnSpeakerOn;
    @NonNull
    public final FrameLayout btnUnlock;
    @NonNull
    public final DoorBellAnimal doorbellAnimal;
    @NonNull
    public final RelativeLayout rlytVideoArea;
    @Bindable
    protected DoorBellCallViewModel viewModel;

    /**
     * Four of the view parameters are TextView, so the argument order must match the subclass's
     * call exactly; a swapped pair still compiles and wires the wrong button.
     */
    protected ActivityAjbDoorbellCallBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                             TextView hangOffButton, TextView hangOnButton, TextView btnSpeakerOff,
                                             TextView btnSpeakerOn, FrameLayout btnUnlock, DoorBellAnimal doorbellAnimal,
                                             RelativeLayout rlytVideoArea) {
        super(bindingComponent, root, localFieldCount);
        this.hangOffButton = hangOffButton;
        this.hangOnButton = hangOnButton;
        this.btnSpeakerOff = btnSpeakerOff;
        this.btnSpeakerOn = btnSpeakerOn;
        this.btnUnlock = btnUnlock;
        this.doorbellAnimal = doorbellAnimal;
        this.rlytVideoArea = rlytVideoArea;
    }
}
