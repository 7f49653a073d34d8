package com.norvitec.common.model.bean.device;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Humidity reading (%RH).
 */
@Data
@NoArgsConstructor
public class HumidityValueBean extends DataValueBean {

}
