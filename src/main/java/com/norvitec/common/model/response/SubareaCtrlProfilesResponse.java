package com.norvitec.common.model.response;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A control profile (scene) of an area.
 */
@Data
@NoArgsConstructor
public class SubareaCtrlProfilesResponse {

    private String id;
    private String itemId;
    private String task_group_id;
    private String name;
    private String icon;
}
