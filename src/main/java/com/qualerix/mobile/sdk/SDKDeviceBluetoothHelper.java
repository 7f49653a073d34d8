/*
 * Sends Bluetooth commands to a device chosen by deviceTypeId through the device center. The
 * commands turn its Bluetooth on or off, connect it to another device by distribution id and mac,
 * unpair it from the phone, query its status and refresh its Bluetooth information. Each of the
 * six methods wraps the caller's callback in its own adapter class built with this helper. The
 * callback parameter is not marked non-null.
 */
package com.qualerix.mobile.sdk;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.sdk.callback.SDKBluetoothDeviceCallback;

public class SDKDeviceBluetoothHelper {

    /**
     * 开启设备的蓝牙
     */
    public void openBluetooth(@NonNull String deviceTypeId, SDKBluetoothDeviceCallback callback) {
        RKDeviceCenter.bluetooth().openBluetooth(deviceTypeId, new BluetoothDeviceCallbackAdapter(this, callback));
    }

    /**
     * 关闭设备的蓝牙
     */
    public void closeBluetooth(@NonNull String deviceTypeId, SDKBluetoothDeviceCallback callback) {
        RKDeviceCenter.bluetooth().closeBluetooth(deviceTypeId, new BluetoothDeviceCallbackProxy(this, callback));
    }

    /**
     * 要求设备连接某mac的某发行版设备
     */
    public void connectDevice(@NonNull String deviceTypeId,
                              @NonNull String distributionId, @NonNull String mac, SDKBluetoothDeviceCallback callback) {
        // deviceTypeId picks which device receives the command; distributionId and mac name the
        // device it should connect to.
        RKDeviceCenter.bluetooth().connectDevice(deviceTypeId, distributionId, mac, new BluetoothDeviceCallbackWrapper(this, callback));
    }

    /**
     * 要求设备和手机取消配对
     */
    public void disconnectDevice(@NonNull String deviceTypeId, SDKBluetoothDeviceCallback callback) {
        RKDeviceCenter.bluetooth().disconnectDevice(deviceTypeId, new BluetoothDeviceCallbackRelay(this, callback));
    }

    /**
     * 查询设备当前蓝牙状态
     */
    public void queryStatus(@NonNull String deviceTypeId, SDKBluetoothDeviceCallback callback) {
        RKDeviceCenter.bluetooth().queryStatus(deviceTypeId, new BluetoothDeviceCallbackForwarder(this, callback));
    }


    /**
     * 刷新设备的当前蓝牙信息
     */
    public void refreshDevices(@NonNull String deviceTypeId, SDKBluetoothDeviceCallback callback) {
        RKDeviceCenter.bluetooth().refreshDevices(deviceTypeId, new BluetoothDeviceCallbackDelegate(this, callback));
    }
}
