/*
 * Holds the same vendor and typed vendor parameters as IrParamBean, but has no button list and is
 * not marked Serializable.
 */
package com.norvitec.common.model.bean.device.ir.request;

public class IrParamBeanRequest<T> {

    private String vendor;
    private T vendorParams;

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
}
