/*
 * Holds one voice accent setting (speed, formant, tone, vibrato, a sid and two names) and lets it
 * travel between Android components as a Parcelable. Values come in through the setters or the
 * chained Builder. writeToParcel and the Parcel constructor, which AccentCreator reaches through
 * CREATOR, must handle the seven fields in the same order. equals treats two accents as equal when
 * a non-empty name or ttsName of one matches either name of the other.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.qualerix.mobile.lib.entity.BaseBean;

public class Accent extends BaseBean implements Parcelable {
    /**
     * The numeric fields are boxed Integers, so writeValue records a null just as it records a
     * number, and readValue gives the null back.
     */
    private Integer speed;
    private Integer formant;
    private Integer tone;
    private Integer vibrato;
    private Integer sid;
    private String ttsName;
    private String name;

    public Accent() {

    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getFormant() {
        return formant;
    }

    public void setFormant(int formant) {
        this.formant = formant;
    }

    public int getTone() {
        return tone;
    }

    public void setTone(int tone) {
        this.tone = tone;
    }

    public int getVibrato() {
        return vibrato;
    }

    public void setVibrato(int vibrato) {
        this.vibrato = vibrato;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getTtsName() {
        return ttsName;
    }

    public void setTtsName(String ttsName) {
        this.ttsName = ttsName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Accent) {
            Accent accent = (Accent) obj;

            if (!TextUtils.isEmpty(accent.getName()) && accent.getName().equals(getTtsName())) {
                return true;
            }

            if (!TextUtils.isEmpty(accent.getTtsName()) && accent.getTtsName().equals(getName())) {
                return true;
            }

            if (!TextUtils.isEmpty(accent.getName()) && accent.getName().equals(getName())) {
                return true;
            }

            if (!TextUtils.isEmpty(accent.getTtsName()) && accent.getTtsName().equals(getTtsName())) {
                return true;
            }
        }
        // When no name pair matches, or obj is not an Accent, the result comes from BaseBean's
        // equals.
        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, which lets null survive. The order here
        // (speed, formant, tone, vibrato, sid, ttsName, name) must stay in step with the Parcel
        // constructor below.
        dest.writeValue(this.speed);
        dest.writeValue(this.formant);
        dest.writeValue(this.tone);
        dest.writeValue(this.vibrato);
        dest.writeValue(this.sid);
        dest.writeString(this.ttsName);
        dest.writeString(this.name);
    }

    protected Accent(Parcel in) {
        // readValue returns Object, so each value is cast back to Integer. The reads follow
        // writeToParcel's order exactly, and any reordering would put values into the wrong
        // fields.
        this.speed = (Integer) in.readValue(Integer.class.getClassLoader());
        this.formant = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tone = (Integer) in.readValue(Integer.class.getClassLoader());
        this.vibrato = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ttsName = in.readString();
        this.name = in.readString();
    }

    /**
     * Android unparcels Accent objects through this public static CREATOR field.
     */
    public static final Creator<Accent> CREATOR = new AccentCreator();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Every chained call writes straight into this one instance.
         */
        private Accent accent;

        public Builder() {
            accent = new Accent();
        }

        public Builder accentSpeed(Integer speed) {
            accent.speed = speed;
            return this;
        }

        public Builder accentFormant(Integer formant) {
            accent.formant = formant;
            return this;
        }

        public Builder accentTone(Integer tone) {
            accent.tone = tone;
            return this;
        }

        public Builder accentVibrato(Integer vibrato) {
            accent.vibrato = vibrato;
            return this;
        }

        public Builder accentTtsName(String ttsName) {
            accent.ttsName = ttsName;
            return this;
        }

        public Builder accentName(String name) {
            accent.name = name;
            return this;
        }

        /**
         * Returns the builder's own instance rather than a copy, so calling the builder after
         * build changes the Accent already handed out.
         */
        public Accent build() {
            return accent;
        }
    }
}
