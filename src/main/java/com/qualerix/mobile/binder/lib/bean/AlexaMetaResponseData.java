/*
 * Holds a reply carrying a code plus DSN and PID strings. The fields are public and capitalized,
 * which matters when the object is filled from JSON by field name.
 */
package com.qualerix.mobile.binder.lib.bean;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * File Description: 获取PID和SN
 */
public class AlexaMetaResponseData extends BaseBean {
    public String Code;
    public String DSN;
    public String PID;

    public void setCode(String code) {
        Code = code;
    }

    public void setDSN(String DSN) {
        this.DSN = DSN;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getPID() {
        return PID;
    }

    public String getDSN() {
        return DSN;
    }

    public String getCode() {
        return Code;
    }
}
