/*
 * Holds one wake word as text with its py string. Objects compare by text alone, and getTxt hands
 * back "" instead of null.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import android.text.TextUtils;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * 唤醒词
 */
public class CustomVtWordBean extends BaseBean {
    private String txt;
    private String py;

    public CustomVtWordBean() {

    }

    public CustomVtWordBean(String txt) {
        this.txt = txt;
    }

    public String getTxt() {
        // Never returns null: a null or empty txt comes back as "".
        if (!TextUtils.isEmpty(txt)) {
            return txt;
        }
        return "";
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CustomVtWordBean) {
            CustomVtWordBean currentCustomVtWordBean = (CustomVtWordBean) obj;
            // The other object's text goes through getTxt, which never gives null, and is compared
            // with this object's raw field. If this txt is null, nothing matches, because
            // "".equals(null) is false.
            if (currentCustomVtWordBean.getTxt().equals(txt)) {
                return true;
            }
        }

        return false;
    }
}
