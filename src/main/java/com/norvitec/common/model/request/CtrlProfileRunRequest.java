package com.norvitec.common.model.request;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The cloud command "common.runTaskGroup": runs a control profile (task group).
 */
@Data
@NoArgsConstructor
public class CtrlProfileRunRequest {

    private String zl_cloud;
    private int id;
    private String method;
    private ParamsBean params;

    /** The task group to run. */
    @Data
    @NoArgsConstructor
    public static class ParamsBean {
        private String taskGroupID;
    }
}
