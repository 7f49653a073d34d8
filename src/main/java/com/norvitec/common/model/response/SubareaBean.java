package com.norvitec.common.model.response;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An area (room) of a house.
 */
@Data
@NoArgsConstructor
public class SubareaBean implements java.io.Serializable {

    private String id;
    private String name;
    private String icon;
}
