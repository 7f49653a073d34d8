/*
 * Lombok writes the accessors and both constructors; the all-arguments one takes name, then icon.
 */
package com.norvitec.smartlife.ui.main.family.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** Name and icon of an area, to create or rename it. */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SubareaInfoRequest {
    private String name;
    private String icon;
}
