package com.norvitec.common.model.bean.scene.tasks;

import java.io.Serializable;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A task of a profile or linkage: id, name, type (B batch, TG task group, D device), the tasks before it and its parameters.
 */
@Data
@NoArgsConstructor
public class TasksBean<P extends com.norvitec.common.model.bean.scene.params.ParamsBean> implements Serializable {

    private String taskID;
    private String taskName;
    private String type;
    private List<String> prevTaskIDs;
    private P params;
}
