package com.norvitec.common.model.bean.device;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Formaldehyde reading (mg/m3).
 */
@Data
@NoArgsConstructor
public class MethanalValueBean extends DataValueBean {

}
