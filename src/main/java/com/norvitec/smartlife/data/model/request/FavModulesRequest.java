/*
 * The constructor keeps the list as given, not a copy, so its order is the order sent and later
 * edits by the caller show through.
 */
package com.norvitec.smartlife.data.model.request;

import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The modules shown on the home page, in order.
 */
@Data
@NoArgsConstructor
public class FavModulesRequest {

    private List<String> modules;

    public FavModulesRequest(List<String> modules) {
        this.modules = modules;
    }
}
