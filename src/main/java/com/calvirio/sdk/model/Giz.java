/*
 * Holds app and product credentials filled by Gson: an info string, an app id and secret, lists of
 * product keys and product secrets, and an anonymous-login flag. Every field is marked Expose, so
 * all of them take part when Gson requires the annotation.
 */
package com.calvirio.sdk.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Giz {

    @Expose
    private String info;

    @Expose
    private String app_id;
    @Expose
    private String app_secret;
    @Expose
    private List<String> product_key;
    @Expose
    private List<String> product_secret;
    /**
     * Gson builds Giz through its implicit no-argument constructor, so this stays true when the
     * JSON omits it; no accessor here reads or writes it.
     */
    @Expose
    private boolean anonymousLogin = true;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApp_secret() {
        return app_secret;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }

    public List<String> getProduct_key() {
        return product_key;
    }

    public void setProduct_key(List<String> product_key) {
        this.product_key = product_key;
    }

    public List<String> getProduct_secret() {
        return product_secret;
    }

    public void setProduct_secret(List<String> product_secret) {
        this.product_secret = product_secret;
    }

    /**
     * Leaves out info and anonymousLogin.
     */
    @Override
    public String toString() {
        return "Giz [app_id=" + app_id + ", app_secret=" + app_secret
                + ", product_key=" + product_key + ", product_secret="
                + product_secret + "]";
    }

}
