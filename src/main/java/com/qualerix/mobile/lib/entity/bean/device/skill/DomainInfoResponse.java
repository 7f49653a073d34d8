/*
 * Response body that carries a list of DomainInfoBean entries, each pairing a domain with its
 * skills.
 */
package com.qualerix.mobile.lib.entity.bean.device.skill;

import com.qualerix.mobile.lib.xbase.httpgw.HttpGWResponse;

import java.util.List;

/**
 * Not extended RCBaseResponse
 */
public class DomainInfoResponse extends HttpGWResponse {

    /**
     * Stays null until it is set, and getDomainInfo returns that same list reference.
     */
    private List<DomainInfoBean> domainInfo;

    public List<DomainInfoBean> getDomainInfo() {
        return domainInfo;
    }

    public void setDomainInfo(List<DomainInfoBean> domainInfo) {
        this.domainInfo = domainInfo;
    }
}
