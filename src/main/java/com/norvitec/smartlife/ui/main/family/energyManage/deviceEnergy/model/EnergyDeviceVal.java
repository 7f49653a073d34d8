package com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.model;

import androidx.databinding.BaseObservable;

/** The live value of a metering device (its current power, W). Observable for the device energy screen. */
public class EnergyDeviceVal extends BaseObservable {

    /** Control commands that switch the metered device on and off. */
    public static final String POWER_OPEN = "open";
    public static final String POWER_CLOSE = "close";

    private float power;

    public float getPower() {
        return power;
    }

    public void setPower(float power) {
        this.power = power;
        notifyChange();
    }

    /** Takes the other value over; null (no readable value) leaves this one as it is. */
    public void set(EnergyDeviceVal other) {
        if (other != null) {
            setPower(other.power);
        }
    }
}
