/*
 * Holds an action string along with the previous action, set and read through plain accessors.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import com.qualerix.mobile.lib.entity.BaseBean;

public class CustomInfoBean extends BaseBean {
    private String action;

    private String oldAction;

    public void setAction(String action) {
        this.action = action;
    }

    public void setOldAction(String action) {
        this.oldAction = action;
    }

    public String getAction() {
        return action;
    }

    public String getOldAction() {
        return oldAction;
    }

    /**
     * Sets only the current action and leaves oldAction null.
     */
    public CustomInfoBean(String action) {
        this.action = action;
    }

    public CustomInfoBean() {
    }
}
