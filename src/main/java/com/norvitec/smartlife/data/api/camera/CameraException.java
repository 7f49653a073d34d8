/*
 * Camera error type that passes each constructor's arguments unchanged to the SDK BaseException,
 * so the error code, optional sub-code and ErrorInfo are kept there.
 */
package com.norvitec.smartlife.data.api.camera;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;

public class CameraException extends BaseException {

    public CameraException(String message, int errorCode) {
        super(message, errorCode);
    }

    public CameraException(String message, int errorCode, ErrorInfo errorInfo) {
        super(message, errorCode, errorInfo);
    }

    public CameraException(String message, int errorCode, int subErrorCode, ErrorInfo errorInfo) {
        super(message, errorCode, subErrorCode, errorInfo);
    }
}
