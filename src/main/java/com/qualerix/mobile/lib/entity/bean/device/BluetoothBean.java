/*
 * Holds a Bluetooth entry as three strings and can be flattened into an Android Parcel and rebuilt
 * from one.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import android.os.Parcel;
import android.os.Parcelable;
import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * The speaker's Bluetooth (as a loudspeaker) device.
 */
public class BluetoothBean extends BaseBean implements Parcelable {
    public static final Parcelable.Creator<BluetoothBean> CREATOR = new BluetoothBeanCreator();

    private String name;
    private String address;
    private String status;

    public BluetoothBean() {
    }

    /**
     * Reads name, address and status in exactly the order writeToParcel writes them; changing
     * either side alone would shift every later field.
     */
    protected BluetoothBean(Parcel in) {
        name = in.readString();
        address = in.readString();
        status = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here and come back as null from readString.
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(status);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
