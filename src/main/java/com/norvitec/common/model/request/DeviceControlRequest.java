package com.norvitec.common.model.request;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The cloud command "common.controlDevice": the device, the command and its parameters.
 */
@Data
@NoArgsConstructor
public class DeviceControlRequest {

    private String zl_cloud;
    private int id;
    private String method;
    private ParamsBean<?> params;

    /** Device, command and the command's parameters. */
    @Data
    @NoArgsConstructor
    public static class ParamsBean<T> {
        private String devID;
        private String command;
        private T comParams;
    }
}
