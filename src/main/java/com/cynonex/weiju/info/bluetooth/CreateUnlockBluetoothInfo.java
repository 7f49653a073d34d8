/*
 * Holds a Bluetooth unlock entry: a numeric id, a uuid, its content, a count and three long times
 * for when it takes effect, expires and was created. The class also declares two public mode
 * constants. UnlockBluetoothInfo extends it with status fields, so the data defined here is shared
 * by both.
 */
package com.cynonex.weiju.info.bluetooth;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

/**
 * 创建蓝牙开门
 */
public class CreateUnlockBluetoothInfo extends Info implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * No field in this class holds a mode; MODE_IMMEDIATELY (0) and MODE_FIXED (1) are public
     * constants for callers to compare against.
     */
    public static final int MODE_IMMEDIATELY = 0;
    
    public static final int MODE_FIXED = 1;
    
    /**
     * The entry has both an int id and a String uuid, each with its own getter and setter.
     */
    private int id;
    
    private String uuid;
    
    private String content;
    
    private int count;
    
    /**
     * effect_time, expired_time and create_time are longs with no unit enforced here; they are
     * stored exactly as set.
     */
    private long effect_time;
    
    private long expired_time;
    
    private long create_time;
    
    public String getContent() {
        return content;
    }
    
    public int getCount() {
        return count;
    }
    
    public long getCreate_time() {
        return create_time;
    }
    
    public long getEffect_time() {
        return effect_time;
    }
    
    public long getExpired_time() {
        return expired_time;
    }
    
    public int getId() {
        return id;
    }
    
    public String getUuid() {
        return uuid;
    }
    
    public void setContent(String content) {
        this.content = content;
    }
    
    public void setCount(int count) {
        this.count = count;
    }
    
    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
    
    public void setEffect_time(long effect_time) {
        this.effect_time = effect_time;
    }
    
    public void setExpired_time(long expired_time) {
        this.expired_time = expired_time;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
