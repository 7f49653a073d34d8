/*
 * Response bean that carries one StatusBean; STATUS_CODE names the string codes ERROR, NOT_FOUND
 * and OK.
 */
package com.qualerix.mobile.lib.xbase.httpgw;

import com.qualerix.mobile.lib.entity.BaseBean;

public class HttpGWResponse extends BaseBean {

    private StatusBean status;

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public StatusBean getStatus() {
        return status;
    }

    /**
     * Codes are Strings, so compare them with equals, not ==.
     */
    public interface STATUS_CODE {
        public static final String ERROR = "ERROR";
        public static final String NOT_FOUND = "NOT_FOUND";
        public static final String OK = "OK";
    }
}
