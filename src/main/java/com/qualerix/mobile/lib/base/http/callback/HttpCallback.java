/*
 * Generic listener that receives either the parsed result D or a failure code and message.
 */
package com.qualerix.mobile.lib.base.http.callback;

/**
 * HttpCallback
 */

public interface HttpCallback<D> {
    void onSucceed(D data);
    void onFailed(String code, String msg);
}
