/*
 * Holds a permission's display name and description as final values for showing to the user; it
 * has no behaviour beyond its two getters.
 */
package com.norvitec.smartlife.util;

/**
 * A runtime permission as the user is told about it: its display name and what it is used for.
 */
public class PermissionInfo {

    private final String name;
    private final String description;

    public PermissionInfo(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
