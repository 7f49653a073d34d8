/*
 * Raw Parcelable.Creator that rebuilds MediaAllInSearch through its protected Parcel constructor
 * and makes arrays of that type.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud;

import android.os.Parcel;
import android.os.Parcelable;

final class MediaAllInSearchCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MediaAllInSearch(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaAllInSearch[size];
    }

}
