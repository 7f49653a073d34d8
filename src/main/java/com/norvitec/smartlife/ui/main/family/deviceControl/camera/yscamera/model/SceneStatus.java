/*
 * Holds one int flag for an EZVIZ camera's privacy-cover scene, read and written through a getter
 * and setter; an unset flag is 0.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera.model;

/**
 * The privacy-cover scene of an EZVIZ camera: enable is 1 while the lens is covered.
 */
public class SceneStatus {

    private int enable;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
