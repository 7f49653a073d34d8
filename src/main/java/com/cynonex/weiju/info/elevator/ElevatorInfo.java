/*
 * Holds one elevator's record: an int id, an area string and a device code string. Each has a
 * plain getter and setter, and the class is serializable.
 */
package com.cynonex.weiju.info.elevator;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

/**
 * 电梯
 *
 */
public class ElevatorInfo extends Info implements Serializable {
    
    /**
     * Fixed at 1; ElevatorStatusInfo inherits this class and its serialization.
     */
    private static final long serialVersionUID = 1L;
    
    private int id;
    
    private String area;
    
    /**
     * The snake_case name carries through to getDevice_code and setDevice_code.
     */
    private String device_code;
    
    public String getArea() {
        return area;
    }
    
    public String getDevice_code() {
        return device_code;
    }
    
    public int getId() {
        return id;
    }
    
    public void setArea(String area) {
        this.area = area;
    }
    
    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
}
