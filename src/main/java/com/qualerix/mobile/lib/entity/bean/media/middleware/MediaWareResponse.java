/*
 * Holds one response string in a package-private field, so classes in this package can read it
 * directly as well as through getResponse.
 */
package com.qualerix.mobile.lib.entity.bean.media.middleware;

import com.qualerix.mobile.lib.entity.BaseBean;

public class MediaWareResponse extends BaseBean {

    String response;

    public void setResponse(String response) {
        this.response = response;
    }

    public String getResponse() {
        return response;
    }
}
