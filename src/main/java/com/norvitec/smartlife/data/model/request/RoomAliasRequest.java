/*
 * Carries one alias string as a request body; Lombok supplies the accessors, equals, hashCode and
 * toString, and the one-argument constructor sets the field directly.
 */
package com.norvitec.smartlife.data.model.request;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A new name for a house.
 */
@Data
@NoArgsConstructor
public class RoomAliasRequest {

    private String alias;

    public RoomAliasRequest(String alias) {
        this.alias = alias;
    }
}
