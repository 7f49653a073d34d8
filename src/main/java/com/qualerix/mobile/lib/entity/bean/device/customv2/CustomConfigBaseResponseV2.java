/*
 * Holds a reply's code and message strings and derives success from the code alone.
 */
package com.qualerix.mobile.lib.entity.bean.device.customv2;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * Envelope of the custom-config replies: code "0" is success.
 */
public class CustomConfigBaseResponseV2 extends BaseBean {
    private String code;
    private String msg;

    public CustomConfigBaseResponseV2() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        // Constant first, so a null code yields false rather than throwing; only the exact text 0
        // succeeds, not 00 or padded forms.
        return "0".equals(code);
    }

}
