/*
 * Holds one alarm: its date and time parts as ints, a repeat code, a repeatType name, text
 * content, ids, topic data, an ext map and a valid int. Lombok generates the accessors except
 * getRepeat and getRepeatType, which convert between the two repeat forms, so setting either one
 * is enough. The bean moves between Android components as a Parcelable through writeToParcel and
 * the Parcel constructor, which must keep the same field order. It can also be copied with clone
 * or assembled with the nested Builder.
 */
package com.qualerix.mobile.lib.entity.bean.skill.alarm;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AlarmContentBean extends BaseBean implements Parcelable, Cloneable {
    private int id;

    private int year;

    private int month;

    private int day;

    private int hour;

    private int minute;

    private int second;

    /**
     * Not written to the parcel, so a bean read back from a Parcel has ext null. second is left
     * out the same way and comes back as 0.
     */
    private Map<String, String> ext;

    /**
     * Numeric code "0" to "9", or "-1" for none. getRepeat falls back to repeatType when this is
     * empty.
     */
    private String repeat;

    private String repeatType;

    private String date;

    private String alarmId;

    private String topicId;

    private String topicName;

    private String content;

    private int valid;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Object.clone copies the fields one by one, so the copy shares the same ext map. If
     * CloneNotSupportedException is caught, the stack trace prints and null is returned.
     */
    @Override
    public Object clone() {
        AlarmContentBean o = null;
        try {
            o = (AlarmContentBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    // Derives the numeric repeat code from repeatType when repeat is not set
    public String getRepeat() {
        // An explicit repeat wins: repeat "3" is returned as is, even when repeatType says
        // WEEKEND.
        if (!TextUtils.isEmpty(repeat)) {
            return repeat;
        }
        if (TextUtils.isEmpty(repeatType)) {
            return "-1";
        }
        // D1 to D7 map to "0" to "6", WEEKDAY to "7", DAY to "8" and WEEKEND to "9"; for example,
        // "D3" with an empty repeat yields "2". Unknown names give "-1".
        switch (repeatType) {
            case "D1":
                return "0";
            case "D2":
                return "1";
            case "D3":
                return "2";
            case "D4":
                return "3";
            case "D5":
                return "4";
            case "D6":
                return "5";
            case "D7":
                return "6";
            case "WEEKDAY":
                return "7";
            case "DAY":
                return "8";
            case "WEEKEND":
                return "9";
            case "":
                return "-1";
        }
        return "-1";
    }

    // Derives repeatType from the numeric repeat code when repeatType is not set
    public String getRepeatType() {
        if (!TextUtils.isEmpty(repeatType)) {
            return repeatType;
        }
        // When both fields are empty, this getter writes "-1" into repeat as a side effect. After
        // that, getRepeat returns "-1" and writeToParcel sends "-1" instead of null.
        if (TextUtils.isEmpty(repeat)) {
            repeat = "-1";
            return "";
        }
        // Inverse of the table in getRepeat: "2" gives "D3", "9" gives "WEEKEND", and "-1" or an
        // unknown code gives "".
        switch (repeat) {
            case "0":
                return "D1";
            case "1":
                return "D2";
            case "2":
                return "D3";
            case "3":
                return "D4";
            case "4":
                return "D5";
            case "5":
                return "D6";
            case "6":
                return "D7";
            case "7":
                return "WEEKDAY";
            case "8":
                return "DAY";
            case "9":
                return "WEEKEND";
            case "-1":
                return "";
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores no field names, so this order must match the reads in the Parcel
        // constructor exactly. Moving or adding a write here without the same change there shifts
        // every later value.
        dest.writeInt(this.id);
        dest.writeInt(this.year);
        dest.writeInt(this.month);
        dest.writeInt(this.day);
        dest.writeInt(this.hour);
        dest.writeInt(this.minute);
        dest.writeString(this.repeat);
        dest.writeString(this.repeatType);
        dest.writeString(this.date);
        dest.writeString(this.content);
        dest.writeString(this.alarmId);
        dest.writeString(this.topicId);
        dest.writeString(this.topicName);
        dest.writeInt(this.valid);
    }

    public AlarmContentBean() {
    }

    /**
     * Reads back in the order writeToParcel wrote. repeat and repeatType go straight into the
     * fields, bypassing the converting getters.
     */
    protected AlarmContentBean(Parcel in) {
        this.id = in.readInt();
        this.year = in.readInt();
        this.month = in.readInt();
        this.day = in.readInt();
        this.hour = in.readInt();
        this.minute = in.readInt();
        this.repeat = in.readString();
        this.repeatType = in.readString();
        this.date = in.readString();
        this.content = in.readString();
        this.alarmId = in.readString();
        this.topicId = in.readString();
        this.topicName = in.readString();
        this.valid = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild beans from a Parcel; it is an
     * AlarmContentBeanCreator, which calls the protected constructor above.
     */
    public static final Parcelable.Creator<AlarmContentBean> CREATOR = new AlarmContentBeanCreator();

    public static final class Builder {
        /**
         * Each Builder owns one bean and sets fields on it through the Lombok setters. build
         * returns that same instance, so builder calls made after build change the bean already
         * handed out. There are no methods for second or valid.
         */
        private AlarmContentBean alarmContent = new AlarmContentBean();

        public Builder() {
        }


        public final Builder id(int id) {
            this.alarmContent.setId(id);
            return this;
        }

        public final Builder year(int year) {
            this.alarmContent.setYear(year);
            return this;
        }

        public final Builder month(int month) {
            this.alarmContent.setMonth(month);
            return this;
        }

        public final Builder day(int day) {
            this.alarmContent.setDay(day);
            return this;
        }

        public final Builder hour(int hour) {
            this.alarmContent.setHour(hour);
            return this;
        }

        public final Builder minute(int minute) {
            this.alarmContent.setMinute(minute);
            return this;
        }

        public final Builder repeat(String repeat) {
            this.alarmContent.setRepeat(repeat);
            return this;
        }

        public final Builder repeatType(String repeatType) {
            this.alarmContent.setRepeatType(repeatType);
            return this;
        }

        public final Builder date(String date) {
            this.alarmContent.setDate(date);
            return this;
        }

        public final Builder content(String content) {
            this.alarmContent.setContent(content);
            return this;
        }

        public final Builder ext(Map<String, String> ext) {
            this.alarmContent.setExt(ext);
            return this;
        }

        public final Builder alarmId(String alarmId) {
            this.alarmContent.setAlarmId(alarmId);
            return this;
        }

        public final Builder topicId(String topicId) {
            this.alarmContent.setTopicId(topicId);
            return this;
        }

        public final Builder topicName(String topicName) {
            this.alarmContent.setTopicName(topicName);
            return this;
        }

        public final AlarmContentBean build() {
            return this.alarmContent;
        }
    }
}
