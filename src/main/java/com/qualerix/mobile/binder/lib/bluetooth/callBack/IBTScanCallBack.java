/*
 * Receives the devices a scan finds, one BTDeviceBean per call.
 */
package com.qualerix.mobile.binder.lib.bluetooth.callBack;

import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;

/** A speaker found by the Bluetooth scan. */
public interface IBTScanCallBack {
    void onScanResult(BTDeviceBean btDeviceBean);
}
