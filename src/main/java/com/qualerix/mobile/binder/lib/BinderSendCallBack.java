/*
 * Maps the Bluetooth send result of a bind onto IBinderCallBack. Any reply, whatever its content,
 * counts as success and triggers onSendSucceed with the device. Send failures pass straight
 * through to onSendFailed.
 */
package com.qualerix.mobile.binder.lib;

import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBTSendCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBinderCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;

/**
 * File Description: 绑定结果回调
 */
final class BinderSendCallBack implements IBTSendCallBack {
    private RKBinderManager mManager;
    private IBinderCallBack mCallback;

    BinderSendCallBack(RKBinderManager manager, IBinderCallBack callback) {
        mManager = manager;
        mCallback = callback;
    }

    private void notifySendSucceed(BTDeviceBean btDeviceBean) {
        mCallback.onSendSucceed(btDeviceBean);
    }

    @Override
    public void onSendFailed(BTDeviceBean btDeviceBean, BleException bleException) {
        mCallback.onSendFailed(btDeviceBean, bleException); //发送失败
    }

    @Override
    public void onResponse(BTDeviceBean bleDeviceBean, Object obj) {
        // The reply object is ignored; only the fact that a reply arrived is reported.
        notifySendSucceed(bleDeviceBean);
    }
}
