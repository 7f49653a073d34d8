/*
 * Same envelope shape as the linkage requests (id, method, zl_cloud, params), with Lombok
 * accessors, but Params holds only a task group id.
 */
package com.norvitec.smartlife.ui.main.family.model.request;

import java.io.Serializable;

import lombok.Data;

/** Envelope that deletes a task group (control profile): params name its taskGroupID. */
@Data
public class DeleteCtrlProfileRequest implements Serializable {

    private int id;
    private String method;
    private String zl_cloud;
    private Params params;

    @Data
    public static class Params implements Serializable {
        private String taskGroupID;
    }
}
