/*
 * Rebuilds Accent objects from a Parcel for Android's Parcelable machinery, each override
 * forwarding to a typed private helper.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import android.os.Parcel;
import android.os.Parcelable;

final class AccentCreator implements Parcelable.Creator {
    private static Accent readAccent(Parcel parcel) {
        return new Accent(parcel);
    }

    private static Accent[] newAccentArray(int size) {
        // Runtime type is Accent[], so callers can cast the result to Accent[].
        return new Accent[size];
    }

    @Override
    public final Object[] newArray(int size) {
        return newAccentArray(size);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readAccent(parcel);
    }
}
