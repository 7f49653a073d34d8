/*
 * Handles a nick name change reply. The body is ignored; on success the nick sent is written into
 * the cached device and echoed to the caller.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.xbase.device.callback.IUpdateNickNameCallback;

/** Reply of a nick name change: the cached device takes the new nick. */
final class NickResponseCallback implements HttpCallback<String> {

    private final DeviceInfoHelper helper;
    private final String deviceId;
    private final String nickName;
    private final IUpdateNickNameCallback callback;

    NickResponseCallback(DeviceInfoHelper helper, String deviceId, String nickName, IUpdateNickNameCallback callback) {
        this.helper = helper;
        this.deviceId = deviceId;
        this.nickName = nickName;
        this.callback = callback;
    }

    @Override
    public void onSucceed(String data) {
        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        // Devices missing from the cache are skipped, and success is reported either way.
        if (device != null) {
            device.setNick(nickName);
        }
        callback.onUpdateNickNameSucceed(nickName);
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // On failure the cached nick stays as it was.
        callback.onUpdateNickNameFailed(errorCode, errorMsg);
    }
}
