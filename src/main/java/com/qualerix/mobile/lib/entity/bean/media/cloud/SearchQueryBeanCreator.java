/*
 * Raw Parcelable.Creator that rebuilds SearchQueryBean through its protected Parcel constructor
 * and makes arrays of that type.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud;

import android.os.Parcel;
import android.os.Parcelable;

final class SearchQueryBeanCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SearchQueryBean(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SearchQueryBean[size];
    }

}
