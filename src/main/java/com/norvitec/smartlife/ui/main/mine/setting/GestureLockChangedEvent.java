/*
 * Posted by SettingViewModel.onGestureResult only after a confirmed change, carrying the gesture
 * lock state just stored.
 */
package com.norvitec.smartlife.ui.main.mine.setting;

/**
 * Event: the gesture lock was switched on or off in the settings.
 */
public class GestureLockChangedEvent {

    private final boolean enabled;

    public GestureLockChangedEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
