/*
 * Bean for an authorization message, with a plain getter and setter for each field. Alongside
 * vendor and topic, it carries the status pair sCode and sMsg and the authorization values ACode,
 * ClientID and RedirectURI. Field names keep their exact case, lower-case for the envelope fields
 * and capitalized for the authorization fields, since a mapping by field name uses them as keys.
 */
package com.qualerix.mobile.binder.lib.bean;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * File Description: 授权请求
 */
public class AuthRequestData extends BaseBean {
    private String vendor;
    private String topic;
    private String sCode;
    private String sMsg;
    private String ACode;
    private String ClientID;
    private String RedirectURI;

    public void setACode(String ACode) {
        this.ACode = ACode;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public void setRedirectURI(String redirectURI) {
        RedirectURI = redirectURI;
    }

    /**
     * The parameter SCode differs from the field sCode only in case, so the assignment needs no
     * this prefix.
     */
    public void setSCode(String SCode) {
        sCode = SCode;
    }

    public void setSMsg(String SMsg) {
        sMsg = SMsg;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getVendor() {
        return vendor;
    }

    public String getTopic() {
        return topic;
    }

    public String getSCode() {
        return sCode;
    }

    public String getSMsg() {
        return sMsg;
    }

    public String getACode() {
        return ACode;
    }

    public String getClientID() {
        return ClientID;
    }

    public String getRedirectURI() {
        return RedirectURI;
    }
}
