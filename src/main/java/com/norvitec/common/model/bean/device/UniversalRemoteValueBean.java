package com.norvitec.common.model.bean.device;

import java.util.Map;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Keys of a universal remote: key code to label, in order.
 */
@Data
@NoArgsConstructor
public class UniversalRemoteValueBean {

    private java.util.LinkedHashMap<String, String> keyMap;
}
