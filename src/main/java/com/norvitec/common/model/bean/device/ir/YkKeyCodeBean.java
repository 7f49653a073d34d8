package com.norvitec.common.model.bean.device.ir;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A key of an IR remote: its code key and label.
 */
@Data
@NoArgsConstructor
public class YkKeyCodeBean {

    private String key;
    private String name;
    private String src;
}
