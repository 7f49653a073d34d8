/*
 * Generic reply envelope mirroring the request, with vendor, topic, a typed data payload and the
 * status pair sMsg and sCode. BdfResponseCallBack parses replies into it with a runtime Type for
 * data. It treats a negative sCode as a failure carrying sMsg, and otherwise delivers only data.
 */
package com.qualerix.mobile.binder.lib.bean;

import com.qualerix.mobile.lib.entity.BaseBean;

public class BdfResponseBean<T> extends BaseBean {

    private String vendor;
    private String topic;
    private T data;
    private String sMsg;
    /**
     * Kept as a string; BdfResponseCallBack reads a missing or non-numeric value as 0.
     */
    private String sCode;

    public void setData(T data) {
        this.data = data;
    }

    public void setSCode(String SCode) {
        this.sCode = SCode;
    }

    public void setSMsg(String SMsg) {
        this.sMsg = SMsg;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getTopic() {
        return topic;
    }

    public String getVendor() {
        return vendor;
    }

    public T getData() {
        return data;
    }

    public String getSCode() {
        return sCode;
    }

    public String getSMsg() {
        return sMsg;
    }
}
