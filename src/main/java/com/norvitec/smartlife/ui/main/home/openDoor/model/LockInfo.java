/*
 * Holds one door lock for the open-door screen. id, name, passwordless, peephole and vendor are
 * fixed once by the constructor. status, isLowBattery and lockStatus are the only fields that can
 * change later, and each of their setters calls notifyChange. isHasVideo is derived from peephole,
 * so it stays the same for the life of the object.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.model;

import androidx.databinding.BaseObservable;

import com.norvitec.common.model.bean.device.camera.CameraParamBean;

import java.io.Serializable;

/**
 * A door lock as the open-door screen shows it: the lock (id, name, vendor, password-less mode,
 * peephole camera) with its live state (door status, low battery, lock status). The state
 * setters tell the bound views to redraw.
 */
public class LockInfo extends BaseObservable implements Serializable {

    private String id;
    private String name;
    private boolean passwordless;
    private String status;
    /**
     * Kept as an int flag rather than a boolean, and passed through unchanged; the shown code
     * gives its values no names.
     */
    private int isLowBattery;
    private CameraParamBean peephole;
    private String vendor;
    private int lockStatus;

    public LockInfo(String id, String name, boolean passwordless, String status, int isLowBattery,
                    CameraParamBean peephole, String vendor, int lockStatus) {
        this.id = id;
        this.name = name;
        this.passwordless = passwordless;
        this.status = status;
        this.isLowBattery = isLowBattery;
        this.peephole = peephole;
        this.vendor = vendor;
        this.lockStatus = lockStatus;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isPasswordless() {
        return passwordless;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        // notifyChange marks every bindable property of this object as changed, not just status,
        // so all expressions bound to this lock are evaluated again.
        notifyChange();
    }

    public int getIsLowBattery() {
        return isLowBattery;
    }

    public void setIsLowBattery(int isLowBattery) {
        this.isLowBattery = isLowBattery;
        notifyChange();
    }

    public CameraParamBean getPeephole() {
        return peephole;
    }

    /** A lock with a peephole camera has video. */
    public boolean isHasVideo() {
        return peephole != null;
    }

    public String getVendor() {
        return vendor;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
        // Same redraw rule as the other setters: a new lockStatus reaches the views only through
        // this notifyChange.
        notifyChange();
    }
}
