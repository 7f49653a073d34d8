/*
 * Generic over T, the reply type, so each kind of request declares what onResponse carries; a
 * failure carries a BleException with its code.
 */
package com.qualerix.mobile.binder.lib.bluetooth.callBack;

import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;

/** Result of one request sent to the speaker over Bluetooth: its reply, or the failure. */
public interface IBTSendCallBack<T> {
    void onSendFailed(BTDeviceBean btDeviceBean, BleException bleException);

    void onResponse(BTDeviceBean btDeviceBean, T obj);
}
