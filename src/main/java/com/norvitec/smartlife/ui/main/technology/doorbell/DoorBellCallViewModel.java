/*
 * Tracks a doorbell call in the observable callState that the layout reads, and forwards each
 * button to CallActions; only answering checks the state first.
 */
package com.norvitec.smartlife.ui.main.technology.doorbell;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableInt;

/**
 * A doorbell call: -1 ended, 0 ringing, 1 answered. Answering, hanging up and opening the door
 * are handed to the listener the call screen gives.
 */
public class DoorBellCallViewModel {

    /** What the call screen does for each button. */
    public interface CallActions {
        void onAnswer();

        void onHangUp();

        void onOpenDoor();
    }

    public static final int STATE_ENDED = -1;
    public static final int STATE_RINGING = 0;
    public static final int STATE_ANSWERED = 1;

    public final ObservableInt callState = new ObservableInt(STATE_RINGING);
    private final Activity activity;
    private final CallActions actions;

    public DoorBellCallViewModel(Activity activity, CallActions actions) {
        this.activity = activity;
        this.actions = actions;
    }

    public void hangOn(View view) {
        // Answering works only while ringing, so a second tap or a tap after hanging up does
        // nothing.
        if (callState.get() == STATE_RINGING) {
            callState.set(STATE_ANSWERED);
            actions.onAnswer();
        }
    }

    public void hangOff(View view) {
        // Hanging up works from any state: the state becomes ended, the listener runs, then the
        // activity finishes.
        callState.set(STATE_ENDED);
        actions.onHangUp();
        activity.finish();
    }

    public void openDoor(View view) {
        actions.onOpenDoor();
    }
}
