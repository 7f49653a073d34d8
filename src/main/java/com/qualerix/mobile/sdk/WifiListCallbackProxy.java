/*
 * Relays IGetWifiListCallBack results to the SDK's SDKGetWifiListCallBack. A successful scan
 * passes the device bean and Wi-Fi list, and a failure passes the device bean and BleException,
 * all unchanged and on the library's calling thread.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.binder.lib.bluetooth.callBack.IGetWifiListCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;
import com.qualerix.mobile.lib.entity.bean.wifi.WifiBean;
import com.qualerix.mobile.sdk.callback.SDKGetWifiListCallBack;

import java.util.List;

final class WifiListCallbackProxy implements IGetWifiListCallBack {

    private SDKBinderManager binderManager;
    private SDKGetWifiListCallBack callback;

    /**
     * The callback is required: a null value here makes both overrides throw NullPointerException
     * when the library reports a result.
     */
    WifiListCallbackProxy(SDKBinderManager binderManager, SDKGetWifiListCallBack mSdkGetWifiListCallBack) {
        this.binderManager = binderManager;
        callback = mSdkGetWifiListCallBack;
    }

    @Override
    public final void onGetSuccess(final BTDeviceBean deviceBean, final List<WifiBean> wifiBeanList) {
        callback.onGetSuccess(deviceBean, wifiBeanList);
    }

    @Override
    public final void onGetFailed(final BTDeviceBean deviceBean, final BleException bleException) {
        callback.onGetFailed(deviceBean, bleException);
    }
}
