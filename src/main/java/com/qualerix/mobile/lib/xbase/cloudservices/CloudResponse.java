/*
 * Holds one parsed cloud reply. T is the type of the payload in data, and every accessor just
 * reads or writes its field with no checks.
 */
package com.qualerix.mobile.lib.xbase.cloudservices;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * Envelope of the cloud service replies: success flag, status code and message, the data, and
 * the device and account the reply concerns.
 */
public class CloudResponse<T> extends BaseBean {
    /**
     * False until set.
     */
    private boolean success;
    /**
     * Kept as text, so compare it with string equality, not as a number.
     */
    private String statusCode;
    private String errorMessage;
    /**
     * Null until set, so check it before use.
     */
    private T data;
    private String deviceId;
    private String masterId;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }
}
