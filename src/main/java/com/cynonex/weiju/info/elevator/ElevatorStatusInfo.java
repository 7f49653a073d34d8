/*
 * Adds the current position and the travel direction to the inherited elevator record, and defines
 * int constants for up (1), down (2) and stop (3).
 */
package com.cynonex.weiju.info.elevator;

/**
 * 电梯状态
 */
public class ElevatorStatusInfo extends ElevatorInfo {
    
    public static final int ELEVATOR_DIRECTION_UP = 1;
    
    public static final int ELEVATOR_DIRECTION_DOWN = 2;
    
    public static final int ELEVATOR_DIRECTION_STOP = 3;
    
    private String current;
    
    /**
     * Stored as a String while the ELEVATOR_DIRECTION_ constants are ints, so comparing them means
     * parsing this value first, which fails if it is null or not numeric.
     */
    private String direct;
    
    public String getCurrent() {
        return current;
    }
    
    public String getDirect() {
        return direct;
    }
    
    public void setCurrent(String current) {
        this.current = current;
    }
    
    public void setDirect(String direct) {
        this.direct = direct;
    }
    
}
