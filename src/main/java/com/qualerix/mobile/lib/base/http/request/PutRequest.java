/*
 * Same bodies and encodings as PostRequest, sent with method PUT.
 */
package com.qualerix.mobile.lib.base.http.request;

public class PutRequest extends PostRequest {

    @Override
    protected String method() {
        return "PUT";
    }
}
