/*
 * Parcelable.Creator behind SDKAlarm.CREATOR: createFromParcel rebuilds one alarm through the
 * protected Parcel constructor, and newArray returns an SDKAlarm array of the requested size with
 * every slot null.
 */
package com.qualerix.mobile.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class SDKAlarmCreator implements Parcelable.Creator<SDKAlarm> {
        @Override
        public final SDKAlarm createFromParcel(Parcel in) {
            return new SDKAlarm(in);
        }

        @Override
        public final SDKAlarm[] newArray(int size) {
            return createAlarmArray(size);
        }

    private static SDKAlarm[] createAlarmArray(int size) {
        return new SDKAlarm[size];
    }

    private static SDKAlarm fromParcel(Parcel in) {
        return new SDKAlarm(in);
    }
}
