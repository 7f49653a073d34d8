/*
 * Raw Parcelable.Creator that rebuilds SuggestSpeakCategories from a Parcel and makes arrays of
 * that type.
 */
package com.qualerix.mobile.lib.entity.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

final class SuggestSpeakCategoriesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SuggestSpeakCategories(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SuggestSpeakCategories[size];
    }

}
