/*
 * Holds one boolean flag, set through the constructor and changeable afterwards through the
 * setter; nothing else is stored.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.openLockPasswordLess.model;

/**
 * 免密模式请求
 */
public class PasswordLessRequest {

    private boolean passwordless;

    public PasswordLessRequest(boolean isOpen) {
        this.passwordless = isOpen;
    }

    public boolean isPasswordless() {
        return passwordless;
    }

    public void setPasswordless(boolean passwordless) {
        this.passwordless = passwordless;
    }
}
