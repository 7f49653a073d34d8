/*
 * Parcelable.Creator behind SDKRemind.CREATOR: createFromParcel rebuilds one reminder through the
 * protected Parcel constructor, and newArray returns an SDKRemind array of the requested size with
 * every slot null.
 */
package com.qualerix.mobile.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class SDKRemindCreator implements Parcelable.Creator<SDKRemind> {
        @Override
        public final SDKRemind createFromParcel(Parcel in) {
            return new SDKRemind(in);
        }

        @Override
        public final SDKRemind[] newArray(int size) {
            return createRemindArray(size);
        }

    private static SDKRemind[] createRemindArray(int size) {
        return new SDKRemind[size];
    }

    private static SDKRemind fromParcel(Parcel in) {
        return new SDKRemind(in);
    }
}
