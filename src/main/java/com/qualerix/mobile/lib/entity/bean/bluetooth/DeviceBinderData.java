/*
 * Holds the values for a Wi-Fi binding record as plain strings, filled either through the setters
 * or through the nested Builder. The Builder sets B, S, P and U, and stamps D when built. FILD and
 * TYPE keep their fixed defaults unless their setters are called, because the Builder has no step
 * for either.
 */
package com.qualerix.mobile.lib.entity.bean.bluetooth;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.Date;

public class DeviceBinderData extends BaseBean {
    private String B;                       // wifi bssid

    public String getB() {
        return B;
    }

    public void setB(String B) {
        this.B = B;
    }

    public void setFILD(String FILD) {
        this.FILD = FILD;
    }

    public String getFILD() {
        return FILD;
    }

    private String FILD = "SYS";
    private String S;                       // wifi名称
    private String P;                       // wifi密码
    private String TYPE = "WIFI";      // type: WIFI
    private String U;                       // 用户id
    private String D;                       // 日期

    public String getP() {
        return P;
    }

    public void setP(String P) {
        this.P = P;
    }

    public String getS() {
        return S;
    }

    public void setS(String S) {
        this.S = S;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getU() {
        return U;
    }

    public void setU(String U) {
        this.U = U;
    }

    public String getD() {
        return D;
    }

    public void setD(String D) {
        this.D = D;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Created once in the constructor and changed in place by every step, so build() returns
         * this same object each time, and later builder calls still change an instance that was
         * already returned.
         */
        private DeviceBinderData data;

        public Builder() {
            data = new DeviceBinderData();
        }

        public Builder userId(String userId) {
            data.U = userId;
            return this;
        }

        public Builder wifiSsid(String wifiSsid) {
            data.S = wifiSsid;
            return this;
        }

        public Builder wifiBssid(String wifiBssid) {
            data.B = wifiBssid;
            return this;
        }

        public Builder wifiPwd(String wifiPwd) {
            data.P = wifiPwd;
            return this;
        }

        /**
         * D is overwritten on each call with Date.toString(), which has the form "EEE MMM dd
         * HH:mm:ss zzz yyyy" and uses the default time zone.
         */
        public DeviceBinderData build() {
            data.D = new Date().toString();
            return data;
        }
    }
}
