/*
 * Reports how a connection to a Bluetooth device ended: success with the device, or failure with
 * the device and a BleException.
 */
package com.qualerix.mobile.binder.lib.bluetooth.callBack;

import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;

public interface IBTConnectCallBack {
    void onConnectSucceed(BTDeviceBean btDeviceBean);
    void onConnectFailed(BTDeviceBean btDeviceBean, BleException e);
}
