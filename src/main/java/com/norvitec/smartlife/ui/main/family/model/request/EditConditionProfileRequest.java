/*
 * The params field is typed ParamsBean, so it can hold either the plain bean for a new linkage or
 * the EditParamsBean subclass that adds a linkageID. Lombok writes all the accessors. Tasks and
 * conditions are held as ArrayList, and each task's own type argument is left open.
 */
package com.norvitec.smartlife.ui.main.family.model.request;

import com.norvitec.common.model.bean.linkage.ConditionsBean;
import com.norvitec.common.model.bean.scene.tasks.TasksBean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Envelope that creates a linkage (ParamsBean) or updates one (EditParamsBean, with its linkageID): name,
 * notification, whether the limit conditions are and-ed, enabled flag, its conditions and its tasks.
 */
@Data
public class EditConditionProfileRequest implements Serializable {

    private int id;
    private String method;
    private String zl_cloud;
    private ParamsBean params;

    @Data
    public static class ParamsBean implements Serializable {
        private String name;
        private int enable_notification;
        private int isAndLimitConditions;
        private int isEnabled;
        private ArrayList<TasksBean<?>> tasks;
        private ArrayList<ConditionsBean> conditions;
    }

    /**
     * With callSuper = true, equals and hashCode compare the inherited fields as well as
     * linkageID.
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class EditParamsBean extends ParamsBean implements Serializable {
        private String linkageID;
    }
}
