package com.norvitec.common.model.bean.scene.tasks;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A device task: the command (parameters) and the device it drives.
 */
@Data
@NoArgsConstructor
public class DeviceTasksBean<T> extends TasksBean<com.norvitec.common.model.bean.scene.params.DeviceParamsBean<T>> {

    private DeviceInfo deviceInfo;

    /** The device a task drives. */
    @Data
    @NoArgsConstructor
    public static class DeviceInfo implements java.io.Serializable {
        private String id;
        private String name;
        private String icon;
        private int type;
        private String subarea;
        private String devType;
    }
}
