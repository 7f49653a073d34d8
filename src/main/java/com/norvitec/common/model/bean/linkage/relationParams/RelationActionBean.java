package com.norvitec.common.model.bean.linkage.relationParams;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A single-value condition: the value compared.
 */
@Data
@NoArgsConstructor
public class RelationActionBean {

    private String data;
}
