/*
 * Unchecked exception that carries only a message; Router.Builder.putUriParameter throws it when
 * no URI is set.
 */
package com.qualerix.mobile.lib.xbase.router;

/**
 * @Description ROUTER模块异常类
 */
public final class RouterException extends RuntimeException {

    public RouterException(String detailMessage) {
        super(detailMessage);
    }

}
