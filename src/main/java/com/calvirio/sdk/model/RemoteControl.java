/*
 * Extends RcDevice with a map of KeyCode entries that Gson reads from "rc_command", and makes the
 * whole device Parcelable. writeToParcel writes four ints, eight strings and then the map. The
 * private Parcel constructor reads them back in exactly that order, so adding or moving a field
 * needs the same change in both.
 */
package com.calvirio.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class RemoteControl extends RcDevice implements Parcelable {

    @Expose
    @SerializedName("rc_command")
    private HashMap<String, KeyCode> rcCommand;

    public HashMap<String, KeyCode> getRcCommand() {
        return rcCommand;
    }

    public void setRcCommand(HashMap<String, KeyCode> rcCommand) {
        this.rcCommand = rcCommand;
    }

    @Override
    public String toString() {
        return "RemoteControl [rid=" + rid + ", name=" + name + ", tId=" + tId
                + ", beRmodel=" + beRmodel + ", rmodel=" + rmodel + ", rdesc="
                + rdesc + ", orderNo=" + orderNo + ", zip=" + zip
                + ", version=" + version + ", codeset=" + codeset
                + ", rcCommand=" + rcCommand + "]";
    }

    /**
     * Typed as Creator<RcDevice> though it always builds RemoteControl, so callers must cast the
     * result to reach getRcCommand.
     */
    public static final Parcelable.Creator<RcDevice> CREATOR = new Parcelable.Creator<RcDevice>() {

        @Override
        public RcDevice createFromParcel(Parcel source) {

            return new RemoteControl(source);
        }

        @Override
        public RcDevice[] newArray(int size) {

            return new RemoteControl[size];
        }
    };

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(tId);
        dest.writeInt(zip);
        dest.writeInt(version);
        dest.writeInt(codeset);
        dest.writeString(rid);
        dest.writeString(name);
        dest.writeString(beRmodel);
        dest.writeString(rmodel);
        dest.writeString(rdesc);
        dest.writeString(orderNo);
        dest.writeString(one);
        dest.writeString(zero);
        // writeMap writes each KeyCode value as a Parcelable together with its class name, which
        // is why reading needs KeyCode's class loader.
        dest.writeMap(rcCommand);
    }

    @SuppressWarnings("unchecked")
    private RemoteControl(Parcel in) {

        tId = in.readInt();
        zip = in.readInt();
        version = in.readInt();
        codeset = in.readInt();
        rid = in.readString();
        name = in.readString();
        beRmodel = in.readString();
        rmodel = in.readString();
        rdesc = in.readString();
        orderNo = in.readString();
        one = in.readString();
        zero = in.readString();
        // readHashMap returns a raw HashMap, hence the unchecked suppression; the class loader
        // lets the Parcel find KeyCode.CREATOR for each value.
        rcCommand = in.readHashMap(KeyCode.class.getClassLoader());
    }
}
