/*
 * Holds one observable text field for data binding. It starts empty, so a bound view shows nothing
 * until a value is set.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell;

import androidx.databinding.ObservableField;

/**
 * The doorbell battery page's state: the battery level shown (as text, e.g. "80%").
 */
public class DoorbellBatteryViewModel {

    public final ObservableField<String> batteryLevel = new ObservableField<>("");

    public ObservableField<String> getBatteryLevel() {
        return batteryLevel;
    }
}
