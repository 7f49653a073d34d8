/*
 * Parcelable.Creator behind VoiceAccountInfo.CREATOR. It rebuilds an instance through the Parcel
 * constructor and makes arrays of the requested size.
 */
package com.qualerix.mobile.lib.entity.bean.account;

import android.os.Parcel;
import android.os.Parcelable;

final class VoiceAccountInfoCreator implements Parcelable.Creator{

    @Override
    public final Object createFromParcel(Parcel in) {
        return new VoiceAccountInfo(in);
    }

    private static VoiceAccountInfo parseVoiceAccountInfo(Parcel parcel) {
        return new VoiceAccountInfo(parcel);
    }

    private static VoiceAccountInfo[] newVoiceAccountInfoArray(int size) {
        return new VoiceAccountInfo[size];
    }

    /**
     * Returns a VoiceAccountInfo[] rather than a plain Object[], so the result can be cast to that
     * array type.
     */
    @Override
    public final Object[] newArray(int size) {
        return new VoiceAccountInfo[size];
    }
}
