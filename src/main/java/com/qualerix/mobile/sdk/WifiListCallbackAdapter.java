/*
 * Forwards Wi-Fi list results from the binder library's IGetWifiListCallBack to an
 * SDKGetWifiListCallBack. The device bean, the Wi-Fi list and any BleException pass through
 * unchanged, on whatever thread the library calls these methods.
 */
package com.qualerix.mobile.sdk;

import com.qualerix.mobile.binder.lib.bluetooth.callBack.IGetWifiListCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;
import com.qualerix.mobile.lib.entity.bean.wifi.WifiBean;
import com.qualerix.mobile.sdk.callback.SDKGetWifiListCallBack;

import java.util.List;

final class WifiListCallbackAdapter implements IGetWifiListCallBack {

    private SDKBinderManager binderManager;
    private SDKGetWifiListCallBack callback;

    /**
     * The callback must be non-null, since onGetSuccess and onGetFailed both call it without a
     * check.
     */
    WifiListCallbackAdapter(SDKBinderManager binderManager, SDKGetWifiListCallBack callback) {
        this.binderManager = binderManager;
        this.callback = callback;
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
