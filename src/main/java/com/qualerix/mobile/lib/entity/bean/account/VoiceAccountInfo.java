/*
 * Model of one voice account that Android components pass to each other as a Parcelable.
 * writeToParcel writes five strings and then four ints. The Parcel constructor, reached through
 * VoiceAccountInfoCreator, reads them back in that same order, so the two methods must change
 * together. The two public constructors fill only the name and profile values, which leaves the
 * id, status, model URL and device type null. The Gender and ChildState annotations hold int
 * constants for the gender and child fields.
 */
package com.qualerix.mobile.lib.entity.bean.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.ToString;

@ToString
public class VoiceAccountInfo extends BaseBean implements Parcelable {
    String voiceAccountId;
    String voiceName;
    String status;
    String modelUrl;
    String deviceTypeId;
    int childMode;
    int childVoice;
    int gender;
    int birthYear;

    public VoiceAccountInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. If a field is added to one method and not
     * the other, every later read lands on the wrong value.
     */
    protected VoiceAccountInfo(Parcel in) {
        voiceAccountId = in.readString();
        voiceName = in.readString();
        status = in.readString();
        modelUrl = in.readString();
        deviceTypeId = in.readString();
        childMode = in.readInt();
        childVoice = in.readInt();
        gender = in.readInt();
        birthYear = in.readInt();
    }

    /**
     * Android requires a Parcelable to expose a public static field named CREATOR, which it looks
     * up to rebuild instances from a Parcel.
     */
    public static final Creator<VoiceAccountInfo> CREATOR = new VoiceAccountInfoCreator();

    /**
     * Leaves childMode and childVoice at 0, the value of ChildState.CLOSE.
     */
    public VoiceAccountInfo(String voiceName, int gender, int birthYear) {
        this.voiceName = voiceName;
        this.gender = gender;
        this.birthYear = birthYear;
    }

    public VoiceAccountInfo(String voiceName, int childMode, int childVoice, int gender, int birthYear) {
        this.voiceName = voiceName;
        this.childMode = childMode;
        this.childVoice = childVoice;
        this.gender = gender;
        this.birthYear = birthYear;
    }

    public String getVoiceAccountId() {
        return voiceAccountId;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public String getStatus() {
        return status;
    }

    public String getModelUrl() {
        return modelUrl;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public int getChildMode() {
        return childMode;
    }

    public int getChildVoice() {
        return childVoice;
    }

    public int getGender() {
        return gender;
    }

    public int getBirthYear() {
        return birthYear;
    }

    @Override
    public int describeContents() {
        // 0 says the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(voiceAccountId);
        parcel.writeString(voiceName);
        parcel.writeString(status);
        parcel.writeString(modelUrl);
        parcel.writeString(deviceTypeId);
        parcel.writeInt(childMode);
        parcel.writeInt(childVoice);
        parcel.writeInt(gender);
        parcel.writeInt(birthYear);
    }


    /**
     * Source retention drops the annotation at compile time. Only its int constants are used, for
     * example Gender.MAN is 1.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Gender {
        public static final int WOMAN = 0;
        public static final int MAN = 1;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChildState {
        public static final int OPEN = 1;
        public static final int CLOSE = 0;
    }

    public void setVoiceAccountId(String voiceAccountId) {
        this.voiceAccountId = voiceAccountId;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setModelUrl(String modelUrl) {
        this.modelUrl = modelUrl;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setChildMode(int childMode) {
        this.childMode = childMode;
    }

    public void setChildVoice(int childVoice) {
        this.childVoice = childVoice;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

}
