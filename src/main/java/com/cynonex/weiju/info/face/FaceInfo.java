/*
 * Holds one face record as a mutable bean extending Info: creation, start-of-validity, expiry and
 * last-update times, a remark and a list of URL strings, each read and written through its own
 * getter and setter.
 */
package com.cynonex.weiju.info.face;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure, and
 * adding, removing or changing members alters that value.
 */
@SuppressWarnings("serial")
public class FaceInfo extends Info implements Serializable {

    private long create_time;
    private long effect_time;
    private long expired_time;
    private String remark;
    private long update_time;
    /**
     * The setter keeps the given list reference and the getter returns that same object, so
     * callers share one list; it is null until setUrl_list runs.
     */
    private List<String> url_list;

    public long getCreate_time() {
        return create_time;
    }

    public long getEffect_time() {
        return effect_time;
    }

    public long getExpired_time() {
        return expired_time;
    }

    public String getRemark() {
        return remark;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public List<String> getUrl_list() {
        return url_list;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUrl_list(List<String> url_list) {
        this.url_list = url_list;
    }

}
