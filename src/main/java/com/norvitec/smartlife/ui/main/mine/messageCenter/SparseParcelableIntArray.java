/*
 * Makes a SparseIntArray Parcelable. It writes its size and then each key and value, and the
 * parcel constructor reads them back in the same order through put.
 */
package com.norvitec.smartlife.ui.main.mine.messageCenter;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

/**
 * Unread message counts by message type, passed to the message centre in a Bundle.
 */
public class SparseParcelableIntArray extends SparseIntArray implements Parcelable {

    public SparseParcelableIntArray() {
        super();
    }

    protected SparseParcelableIntArray(Parcel in) {
        super();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            // Reads the key before the value, matching writeToParcel: with one entry 3→5 the
            // parcel holds 1, 3, 5.
            put(in.readInt(), in.readInt());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The size comes first so the reader knows how many pairs follow.
        dest.writeInt(size());
        for (int i = 0; i < size(); i++) {
            dest.writeInt(keyAt(i));
            dest.writeInt(valueAt(i));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SparseParcelableIntArray> CREATOR = new Creator<SparseParcelableIntArray>() {
        @Override
        public SparseParcelableIntArray createFromParcel(Parcel in) {
            return new SparseParcelableIntArray(in);
        }

        @Override
        public SparseParcelableIntArray[] newArray(int size) {
            return new SparseParcelableIntArray[size];
        }
    };
}
