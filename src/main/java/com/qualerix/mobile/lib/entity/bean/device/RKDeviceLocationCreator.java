/*
 * Parcelable.Creator for RKDeviceLocation, turning a Parcel back into one instance through its
 * Parcel constructor or allocating an array of them.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import android.os.Parcel;
import android.os.Parcelable;

final class RKDeviceLocationCreator implements Parcelable.Creator {
    private static RKDeviceLocation readRKDeviceLocation(Parcel parcel) {
        return new RKDeviceLocation(parcel);
    }

    private static RKDeviceLocation[] newRKDeviceLocationArray(int size) {
        return new RKDeviceLocation[size];
    }

    @Override
    public final Object[] newArray(int size) {
        return newRKDeviceLocationArray(size);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The parcel's read position advances by what the constructor reads.
        return readRKDeviceLocation(parcel);
    }
}
