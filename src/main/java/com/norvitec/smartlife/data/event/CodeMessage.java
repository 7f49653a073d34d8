package com.norvitec.smartlife.data.event;

/**
 * Pairs an int code with an optional message; the one-argument constructor leaves the message
 * null, so getMessage may return null.
 */
public class CodeMessage {

    private int code;
    private String message;

    public CodeMessage(int code) {
        this.code = code;
    }

    public CodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
