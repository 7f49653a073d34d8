/*
 * Serializable copy of an SDK brand's id and name, taken once in the constructor so that the brand
 * can travel between screens as an extra.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local;

import com.calvirio.sdk.model.Brand;

import java.io.Serializable;

/**
 * The brand chosen for a new remote, passed between the add screens.
 */
public class BrandBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private int bid;
    private String name;

    public BrandBean(Brand brand) {
        this.bid = brand.getBid();
        this.name = brand.getName();
    }

    public int getBid() {
        return bid;
    }

    public String getName() {
        return name;
    }
}
