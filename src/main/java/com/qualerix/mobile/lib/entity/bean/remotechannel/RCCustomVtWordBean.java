/*
 * Holds one custom word entry: an action, txt, py, oldTxt and a success flag, plus the constants
 * add, delete and update. The getters for action, txt and py turn null or empty into "", while
 * getOldTxt returns the raw field. equals and toString read the fields directly.
 */
package com.qualerix.mobile.lib.entity.bean.remotechannel;

import android.text.TextUtils;

import com.qualerix.mobile.lib.entity.BaseBean;

public class RCCustomVtWordBean extends BaseBean {
    public static final String STATE_ADD = "add";
    public static final String STATE_DELETE = "delete";
    public static final String STATE_UPDATE = "update";
    private String action;
    private String txt;
    private String py;
    private String oldTxt;
    private boolean success;

    public RCCustomVtWordBean() {
    }

    public RCCustomVtWordBean(String txt) {
        this.txt = txt;
    }

    public String getAction() {
        // Null and empty both come back as "", so callers can use the result without a null check.
        // The same holds for getTxt and getPy.
        return !TextUtils.isEmpty(this.action) ? this.action : "";
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTxt() {
        return !TextUtils.isEmpty(this.txt) ? this.txt : "";
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getPy() {
        return !TextUtils.isEmpty(this.py) ? this.py : "";
    }

    public void setPy(String py) {
        this.py = py;
    }

    public String getOldTxt() {
        return this.oldTxt;
    }

    public void setOldTxt(String oldTxt) {
        this.oldTxt = oldTxt;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean equals(Object object) {
        // Equality rests on txt alone. The other bean's getTxt() is compared with this bean's raw
        // txt, so two beans whose txt is "hi" are equal even when action, py or success differ.
        return object instanceof RCCustomVtWordBean && ((RCCustomVtWordBean) object).getTxt().equals(this.txt) ? true : false;
    }

    public String toString() {
        // Reads the raw fields, so an unset txt prints as null here even though getTxt would give
        // "".
        return "RCCustomVtWordBean{action='" + this.action + '\'' + ", txt=" + this.txt + ", py=" + this.py + ", oldTxt=" + this.oldTxt + ", success='" + this.success + '\'' + '}';
    }
}
