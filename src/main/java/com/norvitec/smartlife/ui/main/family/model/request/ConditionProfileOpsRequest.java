/*
 * A Lombok data envelope: id, method and zl_cloud sit at the top, and Params carries the linkage
 * id and the operation name; both levels implement Serializable.
 */
package com.norvitec.smartlife.ui.main.family.model.request;

import java.io.Serializable;

import lombok.Data;

/** Envelope that runs an operation (e.g. enable, disable) on a linkage. */
@Data
public class ConditionProfileOpsRequest implements Serializable {

    private int id;
    private String method;
    private String zl_cloud;
    private Params params;

    @Data
    public static class Params implements Serializable {
        private String linkageID;
        private String operation;
    }
}
