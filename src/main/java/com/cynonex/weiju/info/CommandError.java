/*
 * Carries an error's status code, message and exception text, plus the rssi inherited from Info.
 */
package com.cynonex.weiju.info;

import java.io.Serializable;

/**
 * 错误信息：服务端返回的状态码与说明，或 SDK 自己的错误码（1000001：没有收到 HTTP 响应）
 */
public final class CommandError extends Info implements Serializable {
    private static final long serialVersionUID = 1L;
    private int status;
    private String message;
    /**
     * The exception is kept as text rather than as a Throwable, so the object holds only int and
     * String values.
     */
    private String exception;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }
}
