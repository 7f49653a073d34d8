package com.norvitec.smartlife.ui.main.home.model.local;

import com.norvitec.smartlife.ui.main.service.model.ServiceBean;

/**
 * A module entry of the home page grid.
 */
public class HomeTabBean {

    private final ServiceBean service;

    public HomeTabBean(ServiceBean service) {
        this.service = service;
    }

    public ServiceBean getService() {
        return service;
    }
}
