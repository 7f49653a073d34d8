package com.norvitec.common.model.response;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Arming state of a house or area.
 */
@Data
@NoArgsConstructor
public class ArmResponse {

    private String status;
    private String subarea_id;
}
