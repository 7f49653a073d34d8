/*
 * Unchecked exception carrying only a message, so code that throws it needs no throws clause.
 */
package com.qualerix.mobile.lib.base.http.exception;

public class HttpRequestException extends RuntimeException{
    public HttpRequestException(String detailMessage) {
        super(detailMessage);
    }
}
