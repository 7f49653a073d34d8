// Stand-in for the EZVIZ open SDK (com.videogo): called members only.
package com.videogo.exception;

import com.videogo.errorlayer.ErrorInfo;

public class BaseException extends Exception {
    private final int errorCode;
    private final int subErrorCode;
    private final ErrorInfo object;

    public BaseException(String message, int errorCode) {
        this(message, errorCode, 0, null);
    }

    public BaseException(String message, int errorCode, ErrorInfo errorInfo) {
        this(message, errorCode, 0, errorInfo);
    }

    public BaseException(String message, int errorCode, int subErrorCode, ErrorInfo errorInfo) {
        super(message);
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
        this.object = errorInfo != null ? errorInfo : new ErrorInfo(errorCode, message);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getSubErrorCode() {
        return subErrorCode;
    }

    public ErrorInfo getObject() {
        return object;
    }
}
