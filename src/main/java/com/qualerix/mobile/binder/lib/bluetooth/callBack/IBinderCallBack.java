/*
 * Reports whether data sent to a Bluetooth device went through: success with the device, or
 * failure with a BleException.
 */
package com.qualerix.mobile.binder.lib.bluetooth.callBack;

import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;

public interface IBinderCallBack {
    void onSendSucceed(BTDeviceBean btDeviceBean);
    void onSendFailed(BTDeviceBean btDeviceBean, BleException e);
}
