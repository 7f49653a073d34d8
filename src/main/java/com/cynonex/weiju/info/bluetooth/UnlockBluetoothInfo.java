/*
 * Extends the Bluetooth unlock data with a status code and a remaining count, and inherits every
 * field and accessor from CreateUnlockBluetoothInfo.
 */
package com.cynonex.weiju.info.bluetooth;

/**
 * 蓝牙开门
 */
public class UnlockBluetoothInfo extends CreateUnlockBluetoothInfo {
    
    private int status;
    
    /**
     * Kept separately from the inherited count; nothing here keeps the two in step.
     */
    private int rest_count;
    
    public int getRest_count() {
        return rest_count;
    }
    
    public int getStatus() {
        return status;
    }
    
    public void setRest_count(int rest_count) {
        this.rest_count = rest_count;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
    
}
