package com.norvitec.smartlife.data.event;

/**
 * Carries one int code, fixed at construction and read through getCode.
 */
public class CodeHolder {

    private int code;

    public CodeHolder(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
