package com.norvitec.common.model.bean.device;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Readings of the flower pot sensor and their grade.
 */
@Data
@NoArgsConstructor
public class FlowerSensorValueBean {

    private String data;
    private int grade;
}
