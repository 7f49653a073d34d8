package com.norvitec.common.model.request;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Adds a device to an area: its icon, name and area, and the cloud command ("common.addDevice")
 * that registers it.
 */
@Data
@NoArgsConstructor
public class AddSubareaDeviceRequest {

    private String icon;
    private String name;
    private String subarea_id;
    private DevData dev_data;

    /** The cloud command envelope. */
    @Data
    @NoArgsConstructor
    public static class DevData {
        private String zl_cloud;
        private int id;
        private String method;
        private Params params;

        /** What the device is: sub-type, product, its id at its vendor, and its own parameters. */
        @Data
        @NoArgsConstructor
        public static class Params<P> {
            private int subType;
            private String productID;
            private String thirdDevID;
            private P params;
        }
    }
}
