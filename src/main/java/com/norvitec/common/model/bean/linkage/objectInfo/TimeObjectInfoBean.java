package com.norvitec.common.model.bean.linkage.objectInfo;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The time object of a time condition.
 */
@Data
@NoArgsConstructor
public class TimeObjectInfoBean {

    private String name;
    private String icon;
}
