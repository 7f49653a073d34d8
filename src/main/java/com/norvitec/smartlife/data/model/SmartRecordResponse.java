/*
 * Items are loose maps from field name to value rather than typed beans, so each reader must cast
 * values itself.
 */
package com.norvitec.smartlife.data.model;

import java.util.List;
import java.util.Map;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One page of smart records; lastIndex marks where the next page starts.
 */
@Data
@NoArgsConstructor
public class SmartRecordResponse {

    private List<Map<String, Object>> items;
    private boolean has_next;
    private String lastIndex;
}
