/*
 * Carries one password string, set once in the constructor and never changed afterwards because
 * there is no setter.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lock.model;

/**
 * Parameters of the "open" command sent to a lock: the password typed, empty for locks in
 * password-less mode.
 */
public class OpenDoorParams {

    private String password;

    public OpenDoorParams(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }
}
