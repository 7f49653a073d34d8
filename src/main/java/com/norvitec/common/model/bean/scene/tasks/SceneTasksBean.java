package com.norvitec.common.model.bean.scene.tasks;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A task that runs a task group (a profile), and that group's name, icon and area.
 */
@Data
@NoArgsConstructor
public class SceneTasksBean extends TasksBean<com.norvitec.common.model.bean.scene.params.SceneParamsBean> {

    private TaskGroupInfo taskGroupInfo;

    /** The task group a task runs. */
    @Data
    @NoArgsConstructor
    public static class TaskGroupInfo implements java.io.Serializable {
        private String name;
        private String icon;
        private String subarea;
    }
}
