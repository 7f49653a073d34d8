/*
 * Holds a single name string, read and written through a plain getter and setter pair.
 */
package com.qualerix.mobile.lib.entity.bean.account;

import com.qualerix.mobile.lib.entity.BaseBean;

public class VoiceNameBean extends BaseBean {
    private String name;

    public VoiceNameBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
