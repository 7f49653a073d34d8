package com.norvitec.common.model.bean.device.ir;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Parameters of an IR remote: gateway device, remote id, type and brand.
 */
@Data
@NoArgsConstructor
public class YkParamBean {

    private String deviceId;
    private String rid;
    private String typeId;
    private String brandId;
    private String name;
    private String user;
    private String password;
}
