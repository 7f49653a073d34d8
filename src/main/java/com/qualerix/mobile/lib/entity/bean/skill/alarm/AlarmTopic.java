/*
 * Holds a ring theme's id, name, url and selected flag and can be flattened into an Android Parcel
 * and rebuilt from one.
 */
package com.qualerix.mobile.lib.entity.bean.skill.alarm;

import android.os.Parcel;
import android.os.Parcelable;
import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * A ring theme of alarms.
 */
public class AlarmTopic extends BaseBean implements Parcelable {
    public static final Parcelable.Creator<AlarmTopic> CREATOR = new AlarmTopicCreator();

    private String topicId;
    private String topicName;
    private String topicUrl;
    private boolean topicSelected;

    public AlarmTopic() {
    }

    protected AlarmTopic(Parcel in) {
        topicId = in.readString();
        topicName = in.readString();
        topicUrl = in.readString();
        // Reads the flag back from one byte, so any nonzero value means selected; it must stay
        // last, matching the write order.
        topicSelected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go first in the order id, name, url, then the flag, mirroring the Parcel
        // constructor.
        dest.writeString(topicId);
        dest.writeString(topicName);
        dest.writeString(topicUrl);
        // Encodes true as 1 and false as 0; a selected topic writes 1, which the reader's nonzero
        // test turns back into true.
        dest.writeByte((byte) (topicSelected ? 1 : 0));
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTopicUrl() {
        return topicUrl;
    }

    public void setTopicUrl(String topicUrl) {
        this.topicUrl = topicUrl;
    }

    public boolean isTopicSelected() {
        return topicSelected;
    }

    public void setTopicSelected(boolean topicSelected) {
        this.topicSelected = topicSelected;
    }

}
