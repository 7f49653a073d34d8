package com.norvitec.smartlife.data.event;

/**
 * Holds a public int status and boolean enabled; the one-argument constructor leaves enabled
 * false, Java's default.
 */
public class FlagState {

    public int status;
    public boolean enabled;

    public FlagState(int status) {
        this.status = status;
    }

    public FlagState(int status, boolean enabled) {
        this.status = status;
        this.enabled = enabled;
    }
}
