/*
 * Lombok supplies accessors. The constructor stores the list as given, without copying, so later
 * edits by the caller show through.
 */
package com.norvitec.smartlife.data.model;

import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Device ids whose states are asked for at once.
 */
@Data
@NoArgsConstructor
public class BulkDeviceStatesRequest {

    private List<String> dev_ids;

    public BulkDeviceStatesRequest(List<String> dev_ids) {
        this.dev_ids = dev_ids;
    }
}
