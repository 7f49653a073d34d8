/*
 * Result of the binder-config HTTP request, holding only the bind type string, which
 * BinderConfigHttpCallback forwards unchanged on success.
 */
package com.qualerix.mobile.binder.lib.bean;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * File Description: 激活配网的请求，返回的内容
 */
public class BinderConfigResult extends BaseBean {
    private String bindType;

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public String getBindType() {
        return bindType;
    }
}
