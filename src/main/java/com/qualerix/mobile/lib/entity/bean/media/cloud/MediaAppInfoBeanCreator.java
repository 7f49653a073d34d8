/*
 * Raw Parcelable.Creator that rebuilds MediaAppInfoBean from a Parcel and makes arrays of that
 * type.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud;

import android.os.Parcel;
import android.os.Parcelable;

final class MediaAppInfoBeanCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MediaAppInfoBean(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaAppInfoBean[size];
    }

}
