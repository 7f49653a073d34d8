package com.norvitec.common.model.bean.device;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Illuminance reading (lux).
 */
@Data
@NoArgsConstructor
public class LightSensorValueBean extends DataValueBean {

}
