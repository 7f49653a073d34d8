package com.norvitec.common.model.response;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A robot bound to the house.
 */
@Data
@NoArgsConstructor
public class RobotBindResponse {

    private String id;
    private String name;
}
