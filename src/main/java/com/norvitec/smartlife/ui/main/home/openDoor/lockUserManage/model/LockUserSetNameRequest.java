/*
 * Wraps one name string, set in the constructor with no setter. It is the body
 * LockUserManageActivity sends through setLockUserName.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model;

/**
 * Body of the rename-lock-user request: the name given to the lock's user.
 */
public class LockUserSetNameRequest {

    private String name;

    public LockUserSetNameRequest(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
