/*
 * A Lombok data class. devices starts as an empty list, so a newly built object can be iterated at
 * once. Device equality compares id, name and subarea_name, and the editor's remove depends on
 * that.
 */
package com.norvitec.smartlife.ui.main.family.model.response;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/** A multi-control group: devices of one kind (light or curtain) switched together. */
@Data
public class MultiControlsResponse implements Serializable {
    private String id;
    private String name;
    private int category;
    private ArrayList<Device> devices = new ArrayList<>();

    @Data
    public static class Device implements Serializable {
        private String id;
        private String name;
        private String subarea_name;
    }
}
