package com.norvitec.common.model.bean.device.controlComParams;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A command parameter holding one value.
 */
@Data
@NoArgsConstructor
public class CommonValueBean {

    private String value;

    public CommonValueBean(String value) {
        this.value = value;
    }
}
