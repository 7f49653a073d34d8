/*
 * Lombok holder for one gate's id and name, both kept as plain strings that stay null until set.
 */
package com.norvitec.smartlife.data.model.response;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A gate of the housing block.
 */
@Data
@NoArgsConstructor
public class BlockGatesResponse {

    private String id;
    private String name;
}
