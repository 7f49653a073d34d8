/*
 * Carries one reminder's date and time, repeat type and text, content phrase, string extras and
 * topic data, and passes it between Android components as a Parcelable. Instances come from the
 * no-argument constructor plus setters, from Builder, or from CREATOR reading a Parcel.
 * writeToParcel and the Parcel constructor must keep one shared field order; here content sits
 * before the ext entries, whereas SDKAlarm writes ext first, so a parcel from one class cannot be
 * read as the other.
 */
package com.qualerix.mobile.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.sdk.annotation.SDKRepeatType;

import java.util.HashMap;
import java.util.Map;

public class SDKRemind extends BaseBean implements Parcelable, Cloneable {

    /* 提醒 id */
    private int id;
    /* 年 */
    private int year;
    /* 月 */
    private int month;
    /* 日 */
    private int day;
    /* 时 */
    private int hour;
    /* 分 */
    private int minute;
    /* 重复类型 */
    @SDKRepeatType
    private String repeatType;
    /* 重复解释短语 */
    private String repeatText;
    /* 提醒内容短语 */
    private String content;
    /* 扩展字段 */
    private Map<String, String> ext = new HashMap<>();
    /* 提醒 id */
    private String alarmId;
    /* 提醒主题 Id */
    private String topicId;
    /* 提醒主题 name */
    private String topicName;

    /**
     * Reads back in writeToParcel's order: six ints (id, year, month, day, hour, minute),
     * repeatType, repeatText, content, the ext count and its key/value pairs, then alarmId,
     * topicId and topicName. A field moved or added on only one side shifts every read after it.
     */
    protected SDKRemind(Parcel in) {
        id = in.readInt();
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        hour = in.readInt();
        minute = in.readInt();
        repeatType = in.readString();
        repeatText = in.readString();
        content = in.readString();
        // The count says how many string pairs follow; the map is sized from it and replaces the
        // empty default.
        int size = in.readInt();
        ext = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String k = in.readString();
            String v = in.readString();
            ext.put(k, v);
        }
        alarmId = in.readString();
        topicId = in.readString();
        topicName = in.readString();
    }

    /**
     * The CREATOR field Android looks up to unparcel this type; SDKRemindCreator reaches the
     * protected constructor because both sit in one package.
     */
    public static final Creator<SDKRemind> CREATOR = new SDKRemindCreator();

    /**
     * Leaves ints at 0, Strings null and ext as an empty HashMap.
     */
    public SDKRemind() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public String getRepeatText() {
        return repeatText;
    }

    public void setRepeatText(String repeatText) {
        this.repeatText = repeatText;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the live map, so edits through it change this reminder and its next parcel.
     */
    public Map<String, String> getExt() {
        return ext;
    }

    /**
     * Stores the reference as given; ext must not be null because writeToParcel calls ext.size().
     */
    public void setExt(Map<String, String> ext) {
        this.ext = ext;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeString(repeatType);
        dest.writeString(repeatText);
        dest.writeString(content);
        // Count first, then pairs: an ext of {k=v} writes 1, k, v, and an empty map writes just 0.
        dest.writeInt(ext.size());
        for (Map.Entry<String, String> entry : ext.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeString(alarmId);
        dest.writeString(topicId);
        dest.writeString(topicName);
    }

    /**
     * Each call wraps a new, empty SDKRemind.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * Builder methods assign this instance's fields directly rather than going through the
         * setters.
         */
        private SDKRemind remind = new SDKRemind();

        private Builder() {

        }

        public final Builder id(int id) {
            remind.id = id;
            return this;
        }

        public final Builder year(int year) {
            remind.year = year;
            return this;
        }

        public final Builder month(int month) {
            remind.month = month;
            return this;
        }

        public final Builder day(int day) {
            remind.day = day;
            return this;
        }

        public final Builder hour(int hour) {
            remind.hour = hour;
            return this;
        }

        public final Builder minute(int minute) {
            remind.minute = minute;
            return this;
        }

        public final Builder repeatType(String repeatType) {
            remind.repeatType = repeatType;
            return this;
        }

        public final Builder repeatText(String repeatText) {
            remind.repeatText = repeatText;
            return this;
        }

        public final Builder content(String content) {
            remind.content = content;
            return this;
        }

        public final Builder ext(Map<String, String> ext) {
            remind.ext = ext;
            return this;
        }

        public final Builder alarmId(String alarmId) {
            remind.alarmId = alarmId;
            return this;
        }

        public final Builder topicId(String topicId) {
            remind.topicId = topicId;
            return this;
        }

        public final Builder topicName(String topicName) {
            remind.topicName = topicName;
            return this;
        }

        /**
         * Hands back the same instance on every call, so builder methods used afterwards still
         * change the reminder already returned.
         */
        public final SDKRemind build() {
            return remind;
        }
    }

    /**
     * writeToParcel writes no file descriptors, so no content flags apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
