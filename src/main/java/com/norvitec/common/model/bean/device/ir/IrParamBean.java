/*
 * Holds an infrared remote setup: a vendor name, vendor parameters whose type the caller picks
 * through T, and the list of remote buttons. Every value is stored and returned as given, with no
 * checks.
 */
package com.norvitec.common.model.bean.device.ir;

import java.io.Serializable;
import java.util.ArrayList;

public class IrParamBean<T> implements Serializable {

    private String vendor;
    private T vendorParams;
    private ArrayList<YkKeyCodeBean> buttons;

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public T getVendorParams() {
        return vendorParams;
    }

    public void setVendorParams(T vendorParams) {
        this.vendorParams = vendorParams;
    }

    public ArrayList<YkKeyCodeBean> getButtons() {
        return buttons;
    }

    public void setButtons(ArrayList<YkKeyCodeBean> buttons) {
        this.buttons = buttons;
    }
}
