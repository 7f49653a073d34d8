package com.norvitec.common.model.bean.device;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Temperature and humidity of a combined sensor.
 */
@Data
@NoArgsConstructor
public class HumitureValueBean {

    private String temperature;
    private String humidity;
}
