/*
 * Raw Parcelable.Creator that rebuilds MediaItem from a Parcel and makes arrays of that type.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud;

import android.os.Parcel;
import android.os.Parcelable;

final class MediaItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MediaItem(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaItem[size];
    }

}
