/*
 * Stores a fetched device type list through the atom. Failures are only logged.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.appserver.bean.DeviceTypeInfoBean;

import java.util.List;

/** Caches the fetched device type infos. */
final class DeviceTypeInfoResponseHandler implements HttpCallback<List<DeviceTypeInfoBean>> {

    private final DeviceTypeInfoAtom atom;

    DeviceTypeInfoResponseHandler(DeviceTypeInfoAtom atom) {
        this.atom = atom;
    }

    @Override
    public void onSucceed(List<DeviceTypeInfoBean> data) {
        // The list is passed on as received, with no empty or null check.
        atom.saveDeviceTypeInfoList(data);
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // Nothing is retried and no caller is told about the failure.
        Logger.e("get device type info failed: " + errorCode + " " + errorMsg);
    }
}
