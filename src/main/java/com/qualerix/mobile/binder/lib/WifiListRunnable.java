/*
 * Requests the device's WiFi list on whatever thread runs it. After waiting on the manager's
 * handshake, it requires protocol version 2. It then builds a request envelope with topic
 * getWifiList and hands the JSON, together with the callback, to the manager. Any other version
 * gets ble_version_error through onGetFailed.
 */
package com.qualerix.mobile.binder.lib;

import com.qualerix.mobile.binder.lib.bean.BdfRequestBean;
import com.qualerix.mobile.binder.lib.bluetooth.BTStateManager;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IGetWifiListCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.base.util.Logger;

/**
 * File Description: 获取WiFi
 */
final class WifiListRunnable implements Runnable {
    private RKBinderManager mManager;
    private IGetWifiListCallBack mCallback;

    WifiListRunnable(RKBinderManager manager, IGetWifiListCallBack callback) {
        mManager = manager;
        mCallback = callback;
    }

    @Override
    public void run() {
        mManager.awaitHandShaking();

        //检查版本
        if (BTStateManager.getInstance().getCurrentVersion() != 2) {
            mCallback.onGetFailed(mManager.generateCurrentBtDevice(),
                    new BleException("ble_version_error"));
            return;
        }

        // The type argument is Object because no payload is set; only the topic is filled, and
        // vendor and data stay null.
        String data = BdfRequestBean.<Object>newBuilder()
                .topic("getWifiList").toJson();
        Logger.d("getWifiList is called json=" + data);
        mManager.requestWifiList(data, mCallback);
    }
}
