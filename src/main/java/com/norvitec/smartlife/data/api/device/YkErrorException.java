/*
 * Carries either a numeric code or a YKError, never both: the int constructor leaves the YKError
 * null, and the YKError constructor leaves errorCode at 0.
 */
package com.norvitec.smartlife.data.api.device;

import com.calvirio.sdk.model.YKError;

public class YkErrorException extends Exception {

    private YKError mYkError;
    public int errorCode;

    public YkErrorException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public YkErrorException(YKError error) {
        super();
        mYkError = error;
    }

    public YKError getYkError() {
        return mYkError;
    }
}
