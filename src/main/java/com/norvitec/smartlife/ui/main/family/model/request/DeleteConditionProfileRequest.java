/*
 * Same envelope shape as the other linkage requests (id, method, zl_cloud, params), with Lombok
 * accessors; Params holds only the linkage id.
 */
package com.norvitec.smartlife.ui.main.family.model.request;

import java.io.Serializable;

import lombok.Data;

/** Envelope that deletes a linkage: params name its linkageID. */
@Data
public class DeleteConditionProfileRequest implements Serializable {

    private int id;
    private String method;
    private String zl_cloud;
    private Params params;

    @Data
    public static class Params implements Serializable {
        private String linkageID;
    }
}
