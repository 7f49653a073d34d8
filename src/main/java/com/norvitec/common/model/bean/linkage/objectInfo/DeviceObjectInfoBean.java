package com.norvitec.common.model.bean.linkage.objectInfo;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The device a condition watches: type, name, icon and area.
 */
@Data
@NoArgsConstructor
public class DeviceObjectInfoBean {

    private int type;
    private String name;
    private String icon;
    private String subarea;
}
