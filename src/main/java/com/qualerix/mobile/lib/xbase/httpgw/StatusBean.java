/*
 * Holds the code and message of a gateway reply, with accessors generated by Lombok. isSuccess
 * treats a null code as failure and matches "OK" in any case, so "ok" also passes.
 */
package com.qualerix.mobile.lib.xbase.httpgw;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.Getter;
import lombok.Setter;

/**
 * Status part of a gateway reply: code "0" (or "OK") is success.
 */
@Getter
@Setter
public class StatusBean extends BaseBean {
    private String code;
    private String message;

    public boolean isSuccess() {
        return "0".equals(code) || "OK".equalsIgnoreCase(code);
    }
}
