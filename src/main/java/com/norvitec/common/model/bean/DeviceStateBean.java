/*
 * Holds one device's reported state: liveness and low-battery flags, a status string, a numeric
 * type, identity fields (device ID, product ID, MAC), a string timestamp, a payload of type V,
 * params of type P, an ability map and a passive-trigger flag. Callers pick V and P for each
 * device kind; ScenePanelValueBean extends this class raw, so there both are Object.
 * updateBasicValue refreshes only the plain header fields from another instance, so an existing
 * bean keeps its typed payload while its status is brought up to date.
 */
package com.norvitec.common.model.bean;

import java.io.Serializable;
import java.util.Map;

public class DeviceStateBean<V, P> implements Serializable{
	private static final long serialVersionUID = 1L;
	private int isLowBattery;
    private int isAlive;
    private String status;
    private int type;
    private String devID;
    private String productID;
    private String mac;
    /**
     * Payload and params are typed by the caller and are never touched by updateBasicValue.
     */
    private V value;
    private String timestamp;
    private P params;
    private Map<String, Object> ability;
    private boolean passiveTrigger;

    public int getIsLowBattery() {
        return isLowBattery;
    }

    public void setIsLowBattery(int isLowBattery) {
        this.isLowBattery = isLowBattery;
    }

    public int getIsAlive() {
        return isAlive;
    }

    public void setIsAlive(int isAlive) {
        this.isAlive = isAlive;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Parses the string timestamp as a long and falls back to 0 when it is not a plain integer,
     * e.g. "1234" gives 1234 but "12.5" or "abc" gives 0. A null timestamp also makes
     * Long.parseLong throw NumberFormatException, so it gives 0 too. Callers cannot tell a real 0
     * from a failed parse.
     */
    public long getTimeStampLong(){
        long longTime;
        try{
            longTime = Long.parseLong(timestamp);
        }catch (NumberFormatException e){
            longTime = 0;
        }
        return longTime;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public V getValue() {
        return value;
    }

    public void setValue(V value) {
        this.value = value;
    }

    public P getParams() {
        return params;
    }

    public void setParams(P params) {
        this.params = params;
    }

    public Map<String, Object> getAbility() {
        return ability;
    }

    public void setAbility(Map<String, Object> ability) {
        this.ability = ability;
    }

    public boolean isPassiveTrigger() {
        return passiveTrigger;
    }

    public void setPassiveTrigger(boolean passiveTrigger) {
        this.passiveTrigger = passiveTrigger;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getDevID() {
        return devID;
    }

    public void setDevID(String devID) {
        this.devID = devID;
    }

    /**
     * Copies eight fields from the argument: alive, low-battery, status, timestamp, type, MAC,
     * product ID and device ID. value, params, ability and passiveTrigger keep this bean's own
     * values. The argument is a raw DeviceStateBean, so any V and P are accepted, and a null
     * argument throws NullPointerException at the first getter.
     */
    public void updateBasicValue(DeviceStateBean mDeviceBean) {
        this.setIsAlive(mDeviceBean.getIsAlive());
        this.setIsLowBattery(mDeviceBean.getIsLowBattery());
        this.setStatus(mDeviceBean.getStatus());
        this.setTimestamp(mDeviceBean.getTimestamp());
        this.setType(mDeviceBean.getType());
        this.setMac(mDeviceBean.getMac());
        this.setProductID(mDeviceBean.getProductID());
        this.setDevID(mDeviceBean.getDevID());
    }
}
