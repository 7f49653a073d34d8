/*
 * Rebuilds InternalAppBean objects through their Parcel constructor and supplies typed arrays, as
 * Parcelable requires.
 */
package com.qualerix.mobile.lib.xbase.appserver.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class InternalAppBeanCreator implements Parcelable.Creator<InternalAppBean> {

    @Override
    public InternalAppBean createFromParcel(Parcel parcel) {
        return new InternalAppBean(parcel);
    }

    @Override
    public InternalAppBean[] newArray(int size) {
        // Every slot starts as null.
        return new InternalAppBean[size];
    }
}
