/*
 * Groups a current Bluetooth device, a list of devices and a completion flag into one object. The
 * fields are only stored and returned, and toString prints all three.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.List;

public class BluetoothEventTemplate extends BaseBean {
    private BluetoothBean currentDevice;
    private List<BluetoothBean> deviceList;
    /**
     * Read through is_completed() and written through set_completed(); there is no standard getter
     * or setter name for it.
     */
    private boolean is_completed;

    public void setCurrentDevice(BluetoothBean currentDevice) {
        this.currentDevice = currentDevice;
    }

    public void setDeviceList(List<BluetoothBean> deviceList) {
        this.deviceList = deviceList;
    }

    public void set_completed(boolean _completed) {
        this.is_completed = _completed;
    }

    public List<BluetoothBean> getDeviceList() {
        return this.deviceList;
    }

    public BluetoothBean getCurrentDevice() {
        return this.currentDevice;
    }

    public boolean is_completed() {
        return this.is_completed;
    }

    public String toString() {
        return "BluetoothEventTemplate{ currentDevice=" + this.currentDevice + ", deviceList=" + this.deviceList + ", is_completed=" + this.is_completed + '}';
    }
}
