/*
 * Holds a hint string, a list of hot words and a list of app infos, and can be sent through an
 * Android Parcel. writeToParcel writes the three fields in a fixed order; the protected
 * constructor, reached through CREATOR and MediaAllInSearchCreator, reads them back in that same
 * order.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.List;

public class MediaAllInSearch extends BaseBean implements Parcelable {
    private String hint;
    private List<HotwordsBean> hotwords;
    // app list
    private List<MediaAppInfoBean> appInfos;

    /**
     * Reads the hint, then the hot words, then the app infos; this must stay in the same order as
     * writeToParcel, or fields would be read from the wrong positions.
     */
    protected MediaAllInSearch(Parcel in) {
        hint = in.readString();
        hotwords = in.createTypedArrayList(HotwordsBean.CREATOR);
        appInfos = in.createTypedArrayList(MediaAppInfoBean.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field to unparcel the class, and it delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<MediaAllInSearch> CREATOR = new MediaAllInSearchCreator();

    public void setAppInfos(List<MediaAppInfoBean> appInfos) {
        this.appInfos = appInfos;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setHotwords(List<HotwordsBean> hotwords) {
        this.hotwords = hotwords;
    }

    public String getHint() {
        return hint;
    }

    public List<HotwordsBean> getHotwords() {
        return hotwords;
    }

    public List<MediaAppInfoBean> getAppInfos() {
        return appInfos;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hint);
        // A null list is written as a marker, and createTypedArrayList then reads it back as null.
        dest.writeTypedList(hotwords);
        dest.writeTypedList(appInfos);
    }
}
