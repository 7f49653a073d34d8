/*
 * Response bean holding a list of ClientInfo entries; the same list reference is stored and
 * returned, and it is null until set.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.List;

public class ClientInfoResponse extends BaseBean {
    private List<ClientInfo> clients;

    public void setClients(List<ClientInfo> clients) {
        this.clients = clients;
    }

    public List<ClientInfo> getClients() {
        return clients;
    }
}
