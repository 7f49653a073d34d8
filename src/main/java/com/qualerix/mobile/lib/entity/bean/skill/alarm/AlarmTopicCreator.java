/*
 * Rebuilds AlarmTopic objects from a Parcel by calling AlarmTopic's Parcel constructor, and
 * allocates AlarmTopic arrays of the requested size.
 */
package com.qualerix.mobile.lib.entity.bean.skill.alarm;

import android.os.Parcel;
import android.os.Parcelable;

final class AlarmTopicCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AlarmTopic(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AlarmTopic[size];
    }

}
