package com.norvitec.smartlife.data.event;

/**
 * Carries one string value, fixed at construction and returned unchanged by getValue.
 */
public class TokenHolder {

    private String value;

    public TokenHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
