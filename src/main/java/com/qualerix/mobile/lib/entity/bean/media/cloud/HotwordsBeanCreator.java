/*
 * Raw Parcelable.Creator that rebuilds HotwordsBean from a Parcel and makes arrays of that type.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud;

import android.os.Parcel;
import android.os.Parcelable;

final class HotwordsBeanCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new HotwordsBean(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new HotwordsBean[size];
    }

}
