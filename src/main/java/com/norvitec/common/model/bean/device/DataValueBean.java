package com.norvitec.common.model.bean.device;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A sensor reading: its value as the device reports it.
 */
@Data
@NoArgsConstructor
public class DataValueBean {

    private String data;
}
