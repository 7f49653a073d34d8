/*
 * Receives the outcome of RKBinderAlexaHelper.sendAuthData: success on any reply, or failure
 * carrying the BleException of a failed send.
 */
package com.qualerix.mobile.binder.lib.bluetooth.callBack;

import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;

/** Result of sending the voice-assistant authorisation to the speaker. */
public interface IAuthCallBack {
    void onAuthSucceed(BTDeviceBean btDeviceBean);

    void onAuthFailed(BTDeviceBean btDeviceBean, BleException e);
}
