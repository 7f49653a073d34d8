/*
 * Same envelope shape as the other requests (id, method, zl_cloud, params), with Lombok accessors;
 * Params names the device by devID.
 */
package com.norvitec.smartlife.ui.main.family.model.request;

import java.io.Serializable;

import lombok.Data;

/** Envelope that asks a device to make itself known (find device). */
@Data
public class FindDeviceRequest implements Serializable {

    private int id;
    private String method;
    private String zl_cloud;
    private Params params;

    @Data
    public static class Params implements Serializable {
        private String devID;
    }
}
