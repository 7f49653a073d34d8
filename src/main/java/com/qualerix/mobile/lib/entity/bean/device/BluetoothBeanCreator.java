/*
 * Parcelable.Creator for BluetoothBean: createFromParcel hands the parcel to the
 * BluetoothBean(Parcel) constructor, and newArray allocates an empty typed array.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import android.os.Parcel;
import android.os.Parcelable;

final class BluetoothBeanCreator implements Parcelable.Creator {
    private static BluetoothBean readBluetoothBean(Parcel parcel) {
        return new BluetoothBean(parcel);
    }

    private static BluetoothBean[] newBluetoothBeanArray(int size) {
        // Elements start as null, and the array is a real BluetoothBean[] rather than an Object[].
        return new BluetoothBean[size];
    }

    @Override
    public final Object[] newArray(int size) {
        return newBluetoothBeanArray(size);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readBluetoothBean(parcel);
    }
}
