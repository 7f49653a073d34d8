/*
 * Holds one air conditioner's state: whether it is online, plus its status, temperature, mode,
 * airflow direction and wind value. Each field has a plain getter and setter, and the class is
 * serializable.
 */
package com.cynonex.weiju.info.appliance;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

/**
 * 空调
 */
public class ACStatusInfo extends Info implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private boolean online;

    /**
     * Boxed Integer, unlike the other fields, so it can be null where the primitives default to 0
     * or false.
     */
    private Integer status;

    /**
     * A float, so fractional temperatures such as 25.5 are kept as they are.
     */
    private float temperature;
    
    private int mode;
    
    private int direction;
    
    private int wind;
    
    public int getDirection() {
        return direction;
    }
    
    public int getMode() {
        return mode;
    }
    
    /**
     * Can return null; assigning the result directly to an int unboxes it and throws
     * NullPointerException in that case.
     */
    public Integer getStatus() {
        return status;
    }
    
    public float getTemperature() {
        return temperature;
    }
    
    public int getWind() {
        return wind;
    }
    
    public boolean isOnline() {
        return online;
    }
    
    public void setDirection(int direction) {
        this.direction = direction;
    }
    
    public void setMode(int mode) {
        this.mode = mode;
    }
    
    public void setOnline(boolean online) {
        this.online = online;
    }
    
    public void setStatus(Integer status) {
        this.status = status;
    }
    
    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }
    
    public void setWind(int wind) {
        this.wind = wind;
    }
    
}
