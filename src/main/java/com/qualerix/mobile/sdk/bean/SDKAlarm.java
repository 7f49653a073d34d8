/*
 * Carries one alarm's date and time fields, repeat type and text, free-form string extras and
 * topic data, and lets Android pass it between components as a Parcelable. An instance is filled
 * through setters after the no-argument constructor or through Builder, and CREATOR rebuilds one
 * from a Parcel. writeToParcel and the Parcel constructor share one field order, which is the
 * whole format contract between sender and receiver. SDKRemind writes content before its extras
 * while this class writes extras first, so a parcel from one cannot be read as the other.
 */
package com.qualerix.mobile.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.sdk.annotation.SDKRepeatType;

import java.util.HashMap;
import java.util.Map;

public class SDKAlarm extends BaseBean implements Parcelable, Cloneable {

    /* 闹钟id */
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
    /* 重复类型描述 */
    private String repeatText;
    /* 扩展字段 */
    private Map<String, String> ext = new HashMap<>();
    /* 闹钟 ID */
    private String alarmId;
    /* 闹钟内容 */
    private String content;
    /* 闹钟主题 id */
    private String topicId;
    /* 闹钟主题名称 */
    private String topicName;

    /**
     * Reads fields in exactly the order writeToParcel wrote them: six ints (id, year, month, day,
     * hour, minute), repeatType, repeatText, the ext entry count and that many key/value pairs,
     * then content, alarmId, topicId and topicName. Changing the order on only one side makes
     * every later read pick up the wrong value.
     */
    protected SDKAlarm(Parcel in) {
        id = in.readInt();
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        hour = in.readInt();
        minute = in.readInt();
        repeatType = in.readString();
        repeatText = in.readString();
        // The count written first tells the loop how many key/value string pairs follow; the map
        // sized from it replaces the empty default one.
        int size = in.readInt();
        ext = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String k = in.readString();
            String v = in.readString();
            ext.put(k, v);
        }
        content = in.readString();
        alarmId = in.readString();
        topicId = in.readString();
        topicName = in.readString();
    }

    /**
     * Android looks up this public static final CREATOR field to unparcel the type;
     * SDKAlarmCreator calls the protected Parcel constructor, reachable because both sit in the
     * same package.
     */
    public static final Creator<SDKAlarm> CREATOR = new SDKAlarmCreator();

    /**
     * Leaves every int at 0, every String null and ext as an empty HashMap.
     */
    public SDKAlarm() {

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

    /**
     * Returns the live map, not a copy, so changes made through it become part of this alarm and
     * of its next parcel.
     */
    public Map<String, String> getExt() {
        return ext;
    }

    /**
     * Stores the given map as is; ext must stay non-null because writeToParcel calls ext.size().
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
        // The entry count goes first so the Parcel constructor knows how many pairs to read; for
        // example an ext of {a=1, b=2} writes 2, then a, 1, b, 2 in the map's iteration order.
        dest.writeInt(ext.size());
        for (Map.Entry<String, String> entry : ext.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeString(content);
        dest.writeString(alarmId);
        dest.writeString(topicId);
        dest.writeString(topicName);
    }

    /**
     * Each call starts a fresh Builder around a new, empty SDKAlarm.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * Builder methods write straight into this instance's fields, bypassing the public
         * setters.
         */
        private SDKAlarm alarm = new SDKAlarm();

        private Builder() {

        }

        public final Builder id(int id) {
            alarm.id = id;
            return this;
        }

        public final Builder year(int year) {
            alarm.year = year;
            return this;
        }

        public final Builder month(int month) {
            alarm.month = month;
            return this;
        }

        public final Builder day(int day) {
            alarm.day = day;
            return this;
        }

        public final Builder hour(int hour) {
            alarm.hour = hour;
            return this;
        }

        public final Builder minute(int minute) {
            alarm.minute = minute;
            return this;
        }

        public final Builder repeatType(String repeatType) {
            alarm.repeatType = repeatType;
            return this;
        }

        public final Builder repeatText(String repeatText) {
            alarm.repeatText = repeatText;
            return this;
        }

        public final Builder ext(Map<String, String> ext) {
            alarm.ext = ext;
            return this;
        }

        public final Builder alarmId(String alarmId) {
            alarm.alarmId = alarmId;
            return this;
        }

        public final Builder content(String content) {
            alarm.content = content;
            return this;
        }

        public final Builder topicId(String topicId) {
            alarm.topicId = topicId;
            return this;
        }

        public final Builder topicName(String topicName) {
            alarm.topicName = topicName;
            return this;
        }

        /**
         * Returns the same instance on every call rather than a copy, so calling a builder method
         * after build still changes the alarm already handed out.
         */
        public final SDKAlarm build() {
            return alarm;
        }
    }

    /**
     * writeToParcel writes no file descriptors, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
