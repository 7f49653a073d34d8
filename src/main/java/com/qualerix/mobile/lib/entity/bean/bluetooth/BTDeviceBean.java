/*
 * Carries one Bluetooth scan result as plain values plus the platform BluetoothDevice it came
 * from; the four-argument constructor is the only way to attach that device.
 */
package com.qualerix.mobile.lib.entity.bean.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * A speaker seen over Bluetooth: its advertised name, MAC address and signal strength.
 */
public class BTDeviceBean extends BaseBean {
    private String name;
    private String address;
    private int rssi;
    /**
     * Marked transient, so serialization that honours the modifier skips it and a restored copy
     * has a null device; the no-argument constructor also leaves it null.
     */
    private transient BluetoothDevice device;

    public BTDeviceBean() {
    }

    public BTDeviceBean(String name, String address, int rssi, BluetoothDevice device) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.device = device;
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

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
