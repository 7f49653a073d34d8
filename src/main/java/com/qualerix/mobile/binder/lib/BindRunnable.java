/*
 * Runs a bind request on whatever thread executes it. It first waits on the manager's handshake.
 * It then reads the current protocol version from the BTStateManager singleton and dispatches to
 * the manager method for that version. Version 1 sends the binder data serialized to JSON, version
 * 2 passes the object itself, and any other version reports ble_version_error.
 */
package com.qualerix.mobile.binder.lib;

import com.qualerix.mobile.binder.lib.bluetooth.BTStateManager;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBinderCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.bluetooth.DeviceBinderData;

/**
 * File Description: 执行绑定
 */
final class BindRunnable implements Runnable {
    private RKBinderManager mManager;
    private DeviceBinderData mBinderData;
    private IBinderCallBack mCallback;

    BindRunnable(RKBinderManager manager, DeviceBinderData binderData, IBinderCallBack callback) {
        mManager = manager;
        mBinderData = binderData;
        mCallback = callback;
    }

    @Override
    public void run() {
        // Waits before reading the version, so the switch below sees the state left after the
        // handshake; this call can block the running thread.
        mManager.awaitHandShaking();

        //0. check binder version
        int version = BTStateManager.getInstance().getCurrentVersion();

        switch (version) {
            case 1: {
                mManager.bindV1(JSONHelper.toJson(mBinderData), mCallback);
            }
            break;
            case 2: {
                mManager.bindV2(mBinderData, mCallback);
            }
            break;
            default: {
                Logger.w("bind version not support verison=" + version);
                // No device reply exists in this case, so the failure is tagged with the manager's
                // current device bean.
                mCallback.onSendFailed(mManager.generateCurrentBtDevice(),
                        new BleException("ble_version_error"));
                break;
            }
        }
    }
}
