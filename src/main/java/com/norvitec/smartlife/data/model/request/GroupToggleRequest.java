/*
 * Lombok supplies accessors; the constructor sets the flag, while the no-arg constructor leaves it
 * false.
 */
package com.norvitec.smartlife.data.model.request;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Turns area grouping on or off.
 */
@Data
@NoArgsConstructor
public class GroupToggleRequest {

    private boolean enabled;

    public GroupToggleRequest(boolean enabled) {
        this.enabled = enabled;
    }
}
