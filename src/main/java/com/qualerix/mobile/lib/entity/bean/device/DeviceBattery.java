/*
 * Holds a device battery snapshot (whether a battery is present, charge percent, mains connection
 * and temperature) and passes it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the four fields in the same order. getPercent turns the stored
 * float into a whole number by rounding down.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualerix.mobile.lib.entity.BaseBean;

public class DeviceBattery extends BaseBean implements Parcelable {
    private boolean hasBattery;
    private float percent;
    private boolean isAcConnected;
    private float batteryTemperature;


    public DeviceBattery() {

    }

    /**
     * The reads follow writeToParcel's order: boolean, float, boolean, float. Any byte other than
     * 0 reads as true.
     */
    protected DeviceBattery(Parcel in) {
        hasBattery = in.readByte() != 0;
        percent = in.readFloat();
        isAcConnected = in.readByte() != 0;
        batteryTemperature = in.readFloat();
    }


    public boolean isHasBattery() {
        return hasBattery;
    }

    public void setHasBattery(boolean hasBattery) {
        this.hasBattery = hasBattery;
    }

    public boolean isAcConnected() {
        return isAcConnected;
    }

    public void setAcConnected(boolean acConnected) {
        isAcConnected = acConnected;
    }

    /**
     * Math.round(x - 0.5) works out to floor(x). For example, 87.9 becomes round(87.4), which is
     * 87, and 87.0 becomes round(86.5), which is 87 because halves round up. Negative values also
     * floor, so -0.3 gives -1.
     */
    public long getPercent() {
        return Math.round(percent - 0.5d);
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public float getBatteryTemperature() {
        return this.batteryTemperature;
    }

    public void setBatteryTemperature(float batteryTemperature) {
        this.batteryTemperature = batteryTemperature;
    }

    /**
     * The int overload widens to float. For instance, 35 is stored as 35.0.
     */
    public void setBatteryTemperature(int batteryTemperature) {
        this.batteryTemperature = batteryTemperature;
    }

    @Override
    public String toString() {
        return "DeviceBattery{" +
                ", hasBattery=" + hasBattery +
                ", percent=" + percent +
                ", isAcConnected=" + isAcConnected +
                ", batteryTemperature=" + batteryTemperature +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go as single bytes, 1 for true and 0 for false, which the Parcel constructor
        // turns back with != 0.
        dest.writeByte((byte) (hasBattery ? 1 : 0));
        dest.writeFloat(percent);
        dest.writeByte((byte) (isAcConnected ? 1 : 0));
        dest.writeFloat(batteryTemperature);
    }

    /**
     * Android unparcels DeviceBattery objects through this public static CREATOR field.
     */
    public static final Creator<DeviceBattery> CREATOR = new DeviceBatteryCreator();

}
