package com.norvitec.common.model.response;

import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A device category and its sub-categories.
 */
@Data
@NoArgsConstructor
public class DeviceCategoryResponse {

    private String code;
    private String name;
    private List<Integer> children;
}
