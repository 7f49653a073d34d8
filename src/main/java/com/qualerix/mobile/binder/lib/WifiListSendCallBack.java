/*
 * Converts Bluetooth send results for a WiFi list request into IGetWifiListCallBack calls.
 * Failures go to onGetFailed, and replies go to onGetSuccess as a list of WifiBean.
 */
package com.qualerix.mobile.binder.lib;

import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBTSendCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IGetWifiListCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;
import com.qualerix.mobile.lib.entity.bean.wifi.WifiBean;

import java.util.List;

/**
 * File Description: 获取WiFi回调
 */
final class WifiListSendCallBack implements IBTSendCallBack {

    private RKBinderManager mManager;
    private IGetWifiListCallBack mCallback;

    WifiListSendCallBack(RKBinderManager manager, IGetWifiListCallBack callback) {
        mManager = manager;
        mCallback = callback;
    }

    @Override
    public void onSendFailed(BTDeviceBean btDeviceBean, BleException bleException) {
        mCallback.onGetFailed(btDeviceBean, bleException); //发送失败
    }

    @Override
    public void onResponse(BTDeviceBean bleDeviceBean, Object obj) {
        // Unchecked cast: the element type is not verified here, so a wrong element type only
        // surfaces when the receiver reads an entry.
        List<WifiBean> result = (List<WifiBean>) obj;
        mCallback.onGetSuccess(bleDeviceBean, result);
    }
}
