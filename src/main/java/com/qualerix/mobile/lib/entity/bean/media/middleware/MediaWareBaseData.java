/*
 * Wraps a StatusBean and reports success from its code, serving as a base that subclasses extend
 * with their payload.
 */
package com.qualerix.mobile.lib.entity.bean.media.middleware;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.xbase.httpgw.StatusBean;

/**
 * Envelope of the media middleware replies.
 */
public class MediaWareBaseData extends BaseBean {
    private StatusBean statusResponse;

    public MediaWareBaseData() {
    }

    public StatusBean getStatusResponse() {
        return statusResponse;
    }

    public void setStatusResponse(StatusBean statusResponse) {
        this.statusResponse = statusResponse;
    }

    public boolean isSuccess() {
        // A missing statusResponse counts as failure; the code compares case-insensitively, so ok
        // and OK both succeed.
        return statusResponse != null && "OK".equalsIgnoreCase(statusResponse.getCode());
    }

}
