package com.norvitec.smartlife.ui.main.home.model;

import com.norvitec.common.model.bean.HouseBean;

/**
 * Posted when the current house changes; the house is null when there is none any more.
 */
public class HouseChangeEvent {

    private final HouseBean bean;

    public HouseChangeEvent(HouseBean house) {
        this.bean = house;
    }

    public HouseBean getBean() {
        return bean;
    }
}
