/*
 * Handles the HTTP reply of the default skill list by storing it in the device center and then
 * forwarding the same list. Failures are forwarded without touching the store.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.xbase.appserver.bean.InternalAppBean;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDeviceDefaultSkillListCallback;

import java.util.List;

/**
 * Reply of the current device's default skill list: cached per device, then passed on.
 */
final class DefaultSkillListCallback implements HttpCallback<List<InternalAppBean>> {

    private final RKDeviceCenter center;
    private final IGetDeviceDefaultSkillListCallback callback;

    DefaultSkillListCallback(RKDeviceCenter center, IGetDeviceDefaultSkillListCallback callback) {
        this.center = center;
        this.callback = callback;
    }

    @Override
    public void onSucceed(List<InternalAppBean> data) {
        // Stored before the callback, so listeners that read the center see the new list.
        center.setDefaultDeviceSource(data);
        callback.onGetDefaultSkillListSuccess(data);
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        callback.onGetDefaultSkillListFailed(errorCode, errorMsg);
    }
}
