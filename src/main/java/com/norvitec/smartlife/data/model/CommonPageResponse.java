/*
 * Generic over the item type; has_next false marks the last page, so paging stops there.
 */
package com.norvitec.smartlife.data.model;

import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One page of a list and whether a next page exists.
 */
@Data
@NoArgsConstructor
public class CommonPageResponse<T> {

    private List<T> items;
    private boolean has_next;
}
