/*
 * Holds a user's id, which has no fixed type, and a name, both read through getters only.
 * Extending BaseObservable lets bound views observe the object.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model;

/**
 * A user registered on a lock: the lock's own id for them and the name given in the app.
 */
public class LockUserBean extends androidx.databinding.BaseObservable {

    private Object id;
    private String name;

    public Object getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
