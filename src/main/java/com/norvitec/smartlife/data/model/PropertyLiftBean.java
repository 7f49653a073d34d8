/*
 * Lombok supplies accessors; icon and url are plain strings with no checks on their form.
 */
package com.norvitec.smartlife.data.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A property-life service entry.
 */
@Data
@NoArgsConstructor
public class PropertyLiftBean {

    private String id;
    private String name;
    private String icon;
    private String url;
}
