/*
 * Single-method callback that hands back one result string.
 */
package com.qualerix.mobile.lib.xbase.appserver.callback.Thirdauth;

public interface IBLCallback {
    void onResult(String result);
}
