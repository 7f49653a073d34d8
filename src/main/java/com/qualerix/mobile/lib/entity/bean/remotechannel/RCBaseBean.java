/*
 * Holds only the from and to strings, each with a plain getter and setter and no checks.
 */
package com.qualerix.mobile.lib.entity.bean.remotechannel;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * Base of the remote-channel beans: the sending device (from) and the receiving account (to).
 */
public class RCBaseBean extends BaseBean {
    private String from;
    private String to;

    /**
     * Both fields stay null until set, since the constructor assigns nothing.
     */
    public RCBaseBean() {
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

}
