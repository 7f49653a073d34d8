// Stand-in for the Tencent QQ open SDK (com.tencent.tauth): called members only.
package com.tencent.tauth;

/** An error reported by a QQ operation. */
public class UiError {

    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
