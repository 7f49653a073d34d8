/*
 * Parcelable.Creator for DeviceBattery; unmarshalling is delegated to the DeviceBattery(Parcel)
 * constructor, while this class only dispatches and sizes arrays.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import android.os.Parcel;
import android.os.Parcelable;

final class DeviceBatteryCreator implements Parcelable.Creator {
    private static DeviceBattery readDeviceBattery(Parcel parcel) {
        return new DeviceBattery(parcel);
    }

    private static DeviceBattery[] newDeviceBatteryArray(int size) {
        return new DeviceBattery[size];
    }

    @Override
    public final Object[] newArray(int size) {
        // A negative size makes the array allocation throw NegativeArraySizeException.
        return newDeviceBatteryArray(size);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readDeviceBattery(parcel);
    }
}
