/*
 * Takes the reply to a device-id request and stores the string in the BTStateManager singleton.
 * Send failures are accepted and ignored, so on failure nothing is stored and nothing is reported.
 */
package com.qualerix.mobile.binder.lib;

import com.qualerix.mobile.binder.lib.bluetooth.BTStateManager;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBTSendCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;

/**
 * File Description: 获取deviceId的
 */
final class DeviceIdCallBack implements IBTSendCallBack {
    private RKBinderManager mManager;

    DeviceIdCallBack(RKBinderManager manager) {
        mManager = manager;
    }

    @Override
    public void onSendFailed(BTDeviceBean btDeviceBean, BleException bleException) {

    }

    @Override
    public void onResponse(BTDeviceBean btDeviceBean, Object obj) {
        // The reply must be a String; a null reply is passed on to setDeviceId as null.
        String snStr = (String) obj;
        Logger.d("getSn success data=" + snStr);
        BTStateManager.getInstance().setDeviceId(snStr);
    }
}
