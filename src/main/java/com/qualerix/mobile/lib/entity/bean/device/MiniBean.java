/*
 * Pairs one RKDevice with whether Bluetooth is on and which Bluetooth device is connected. The
 * device is given at construction; the other two fields are set later.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import com.qualerix.mobile.lib.entity.BaseBean;

public class MiniBean extends BaseBean {
    private RKDevice device;
    private boolean bluetoothOpen;
    /**
     * This field is public as well as having a setter and getter, so outside code can write it
     * either way.
     */
    public BluetoothBean connectedBT;

    public void setBluetoothOpen(boolean bluetoothOpen) {
        this.bluetoothOpen = bluetoothOpen;
    }

    public void setConnectedBT(BluetoothBean connectedBT) {
        this.connectedBT = connectedBT;
    }

    public void setDevice(RKDevice device) {
        this.device = device;
    }

    public boolean isBluetoothOpen() {
        return this.bluetoothOpen;
    }

    public BluetoothBean getConnectedBT() {
        return this.connectedBT;
    }

    public RKDevice getDevice() {
        return this.device;
    }

    /**
     * The only constructor takes the device. bluetoothOpen starts false and connectedBT starts
     * null.
     */
    public MiniBean(RKDevice device) {
        this.device = device;
    }
}
