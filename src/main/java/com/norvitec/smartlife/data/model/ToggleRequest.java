/*
 * Lombok supplies accessors; enabled is false until set.
 */
package com.norvitec.smartlife.data.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Turns a setting on or off.
 */
@Data
@NoArgsConstructor
public class ToggleRequest {

    private boolean enabled;
}
