/*
 * A Lombok data class that carries its own id and a separate task_group_id, plus the area by name
 * and by id; is_default is a plain boolean.
 */
package com.norvitec.smartlife.ui.main.family.model.response;

import java.io.Serializable;

import lombok.Data;

/** A control profile (scene) of the house in the profile lists: its area, icon, name and task group. */
@Data
public class CtrlProfilesResponse implements Serializable {
    private String id;
    private String task_group_id;
    private String name;
    private String icon;
    private String subarea;
    private String subarea_id;
    private boolean is_default;
}
