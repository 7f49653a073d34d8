/*
 * Describes one hardware device: its ids, type, gateway, network and battery status, name, subarea
 * and join time, each exposed by a getter and setter with no checks or conversion.
 */
package com.norvitec.smartlife.data.model.response;

public class HardwareDetailResponse {
    private String devID;
    private int type;
    private String gateway;
    /**
     * Liveness is held as an int rather than a boolean; the code puts no range on it, so callers
     * decide how to read each value.
     */
    private int isAlive;
    private String wifi;
    private String mac;
    /**
     * Low-battery state is likewise an int with no enforced range.
     */
    private int isLowBattery;

    /**
     * Typed as Object, so any value, including a number, text or null, can be stored; callers must
     * check the runtime type before casting.
     */
    private Object battery;

    private String name;
    private String subarea;
    /**
     * join_date keeps a date as text while join_hours is a separate long; nothing here keeps the
     * two consistent.
     */
    private String join_date;
    private long join_hours;
    /**
     * thirdDevID is held apart from devID, and nothing ties the two together.
     */
    private String thirdDevID;
    private String productType;
    public String getDevID() {
        return devID;
    }

    public void setDevID(String devID) {
        this.devID = devID;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public int getIsAlive() {
        return isAlive;
    }

    public void setIsAlive(int isAlive) {
        this.isAlive = isAlive;
    }

    public String getWifi() {
        return wifi;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getIsLowBattery() {
        return isLowBattery;
    }

    public void setIsLowBattery(int isLowBattery) {
        this.isLowBattery = isLowBattery;
    }

    public Object getBattery() {
        return battery;
    }

    public void setBattery(Object battery) {
        this.battery = battery;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubarea() {
        return subarea;
    }

    public void setSubarea(String subarea) {
        this.subarea = subarea;
    }

    public String getJoin_date() {
        return join_date;
    }

    public void setJoin_date(String join_date) {
        this.join_date = join_date;
    }

    public long getJoin_hours() {
        return join_hours;
    }

    public void setJoin_hours(long join_hours) {
        this.join_hours = join_hours;
    }

    public String getThirdDevID() {
        return thirdDevID;
    }

    public void setThirdDevID(String thirdDevID) {
        this.thirdDevID = thirdDevID;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
