package com.norvitec.common.model.bean.device;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Carbon dioxide reading (ppm).
 */
@Data
@NoArgsConstructor
public class CO2ValueBean extends DataValueBean {

}
