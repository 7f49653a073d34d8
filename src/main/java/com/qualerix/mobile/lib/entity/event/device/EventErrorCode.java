/*
 * Carries an error reported for a device as a BaseBean: the device id, an error code and a
 * message, all kept as strings. It is filled either by the three-argument constructor or by the
 * no-argument constructor plus setters. No field is checked, so any of them may be null.
 */
package com.qualerix.mobile.lib.entity.event.device;

import com.qualerix.mobile.lib.entity.BaseBean;

public class EventErrorCode extends BaseBean {
    private String deviceId;
    private String errorCode;
    private String errorMsg;

    public EventErrorCode() {
    }

    public EventErrorCode(String deviceId, String errorCode, String errorMsg) {
        this.deviceId = deviceId;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
