/*
 * Rebuilds AlarmContentBean objects from a Parcel through its protected constructor, and allocates
 * AlarmContentBean arrays; AlarmContentBean.CREATOR holds one instance.
 */
package com.qualerix.mobile.lib.entity.bean.skill.alarm;

import android.os.Parcel;
import android.os.Parcelable;

final class AlarmContentBeanCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AlarmContentBean(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AlarmContentBean[size];
    }
}
