/*
 * Holds one set of camera parameters as string, boolean and int fields with plain getters and
 * setters. Nothing here checks or converts a value, so a null or default stays exactly as it was
 * set. Every field starts at the Java default except motionDetect, which starts true.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera.wl.model;

public class WlParamBean {

    private String deviceDomain;
    private String sipDomain;
    private String spassword;
    private String suid;
    private String thirdDevID;
    private boolean hRotatable;
    private boolean wRotatable;
    private int duplex;
    private boolean capture;
    /**
     * Starts true, so an instance whose setter was never called reports true here, while capture
     * and both rotatable flags report false and duplex reports 0.
     */
    private boolean motionDetect = true;

    public String getDeviceDomain() {
        return deviceDomain;
    }

    public void setDeviceDomain(String deviceDomain) {
        this.deviceDomain = deviceDomain;
    }

    public String getSipDomain() {
        return sipDomain;
    }

    public void setSipDomain(String sipDomain) {
        this.sipDomain = sipDomain;
    }

    public String getSpassword() {
        return spassword;
    }

    public void setSpassword(String spassword) {
        this.spassword = spassword;
    }

    public String getSuid() {
        return suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public String getThirdDevID() {
        return thirdDevID;
    }

    public void setThirdDevID(String thirdDevID) {
        this.thirdDevID = thirdDevID;
    }

    /**
     * The accessor names put "is" or "set" in front of the field name unchanged, so callers must
     * use ishRotatable and sethRotatable, and the same holds for the w pair.
     */
    public boolean ishRotatable() {
        return hRotatable;
    }

    public void sethRotatable(boolean hRotatable) {
        this.hRotatable = hRotatable;
    }

    public boolean iswRotatable() {
        return wRotatable;
    }

    public void setwRotatable(boolean wRotatable) {
        this.wRotatable = wRotatable;
    }

    public int getDuplex() {
        return duplex;
    }

    public void setDuplex(int duplex) {
        this.duplex = duplex;
    }

    public boolean isCapture() {
        return capture;
    }

    public void setCapture(boolean capture) {
        this.capture = capture;
    }

    public boolean isMotionDetect() {
        return motionDetect;
    }

    public void setMotionDetect(boolean motionDetect) {
        this.motionDetect = motionDetect;
    }
}
