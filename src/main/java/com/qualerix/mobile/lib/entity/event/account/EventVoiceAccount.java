/*
 * Result event carrying a success flag, a code, a message and voice account details. It is built
 * through setters, the full constructor or the nested builder. It implements Parcelable so it can
 * travel inside an Android Parcel. writeToParcel writes the four fields in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.qualerix.mobile.lib.entity.event.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualerix.mobile.lib.entity.bean.account.VoiceAccountInfo;
import com.qualerix.mobile.lib.entity.bean.remotechannel.RCBaseBean;

public class EventVoiceAccount extends RCBaseBean implements Parcelable {
    private boolean success;
    private String code;
    private String msg;
    private VoiceAccountInfo voice;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setVoice(VoiceAccountInfo voice) {
        this.voice = voice;
    }

    public static EventVoiceAccountBuilder builder() {
        return new EventVoiceAccountBuilder();
    }

    public boolean isSuccess() {
        return this.success;
    }

    public String getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public VoiceAccountInfo getVoice() {
        return this.voice;
    }

    public EventVoiceAccount() {
    }

    public EventVoiceAccount(boolean success, String code, String msg, VoiceAccountInfo voice) {
        this.success = success;
        this.code = code;
        this.msg = msg;
        this.voice = voice;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as one byte, 1 for true and 0 for false. The write order (success,
        // code, msg, voice) must equal the read order in the Parcel constructor, or each read
        // takes the wrong value.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.code);
        dest.writeString(this.msg);
        // writeParcelable also records the class of voice so that it can be recreated; a null
        // voice is written as null and read back as null.
        dest.writeParcelable(this.voice, flags);
    }

    protected EventVoiceAccount(Parcel in) {
        // Any nonzero byte reads as true, which matches the 1 or 0 written above.
        this.success = in.readByte() != 0;
        this.code = in.readString();
        this.msg = in.readString();
        // The VoiceAccountInfo class loader is passed so that the nested Parcelable's class can be
        // found when it is rebuilt.
        this.voice = in.readParcelable(VoiceAccountInfo.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<EventVoiceAccount> CREATOR = new Creator<EventVoiceAccount>() {
        @Override
        public EventVoiceAccount createFromParcel(Parcel source) {
            return new EventVoiceAccount(source);
        }

        @Override
        public EventVoiceAccount[] newArray(int size) {
            return new EventVoiceAccount[size];
        }
    };

    public static class EventVoiceAccountBuilder {
        private boolean success;
        private String code;
        private String msg;
        private VoiceAccountInfo voice;

        EventVoiceAccountBuilder() {
        }

        /**
         * Fields never set on the builder stay false or null in the built event.
         */
        public EventVoiceAccount build() {
            return new EventVoiceAccount(this.success, this.code, this.msg, this.voice);
        }

        public EventVoiceAccountBuilder code(String code) {
            this.code = code;
            return this;
        }

        public EventVoiceAccountBuilder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public EventVoiceAccountBuilder success(boolean success) {
            this.success = success;
            return this;
        }

        @Override
        public String toString() {
            // Prints every collected value, including voice through its own toString, and shows
            // null for anything unset.
            return "EventVoiceAccount.EventVoiceAccountBuilder(success=" + this.success + ", code=" + this.code + ", msg=" + this.msg + ", voice=" + this.voice + ")";
        }

        public EventVoiceAccountBuilder voice(VoiceAccountInfo voice) {
            this.voice = voice;
            return this;
        }
    }
}
