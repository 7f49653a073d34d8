/*
 * Delivers the Wi-Fi networks that a Bluetooth device reported, as WifiBean items, or the
 * BleException that stopped the request; both calls name the device.
 */
package com.qualerix.mobile.binder.lib.bluetooth.callBack;

import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;
import com.qualerix.mobile.lib.entity.bean.wifi.WifiBean;
import java.util.List;

public interface IGetWifiListCallBack {
    void onGetSuccess(BTDeviceBean deviceBean, List<WifiBean> wifiBeanList);
    void onGetFailed(BTDeviceBean deviceBean, BleException bleException);
}
