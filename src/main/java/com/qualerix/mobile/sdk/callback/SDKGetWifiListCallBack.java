/*
 * Reports the Wi-Fi list obtained through a Bluetooth device. Both outcomes carry the device, so
 * the receiver can tell which device answered.
 */
package com.qualerix.mobile.sdk.callback;

import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;
import com.qualerix.mobile.lib.entity.bean.wifi.WifiBean;

import java.util.List;

public interface SDKGetWifiListCallBack {
    void onGetSuccess(BTDeviceBean deviceBean, List<WifiBean> wifiBeanList);

    /**
     * Failure carries a BleException instead of the code and message pair that the other SDK
     * callbacks use.
     */
    void onGetFailed(BTDeviceBean deviceBean, BleException exception);
}
