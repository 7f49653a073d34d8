/*
 * Base of the result types; it holds rssi, which stays 0 unless set through the rssi constructor
 * or setRssi.
 */
package com.cynonex.weiju.info;

import java.io.Serializable;

/**
 * 所有返回结果的基类；没有字段的返回（如开锁成功）也以它解析。蓝牙开锁时带上测得的信号强度
 */
@SuppressWarnings("serial")
public class Info implements Serializable {
    private int rssi;

    public Info() {
    }

    public Info(int rssi) {
        this.rssi = rssi;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
