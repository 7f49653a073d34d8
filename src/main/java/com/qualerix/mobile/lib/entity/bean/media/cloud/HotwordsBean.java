/*
 * Wraps a single word string that can be flattened into an Android Parcel and rebuilt from one.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud;

import android.os.Parcel;
import android.os.Parcelable;
import com.qualerix.mobile.lib.entity.BaseBean;

public class HotwordsBean extends BaseBean implements Parcelable {
    public static final Parcelable.Creator<HotwordsBean> CREATOR = new HotwordsBeanCreator();

    private String word;

    public HotwordsBean() {
    }

    /**
     * Reads back the one string writeToParcel writes; a null word round-trips as null.
     */
    protected HotwordsBean(Parcel in) {
        word = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors in the content, hence zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(word);
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

}
