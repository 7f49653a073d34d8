package com.norvitec.common.model.bean.linkage.relationParams;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A range condition: begin and end.
 */
@Data
@NoArgsConstructor
public class RelationRangeBean {

    private String begin;
    private String end;
}
