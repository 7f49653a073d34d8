/*
 * Checked exception that carries a code separate from its message, so callers can branch on
 * getErrorCode and still show getErrorMessage.
 */
package com.qualerix.mobile.binder.lib.bluetooth.exception;

/**
 * A failure of the Bluetooth binder: a code (e.g. "ble_version_error", a device sCode) and message.
 */
public class BleException extends Exception {

    private final String code;

    public BleException(String code) {
        // With only a code, the code doubles as the message, so getErrorMessage returns the code.
        this(code, code);
    }

    public BleException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    @Override
    public String toString() {
        return "BleException{code=" + code + ", message=" + getMessage() + "}";
    }
}
