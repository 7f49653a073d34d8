/*
 * Holds a list of subarea ids.
 */
package com.norvitec.smartlife.data.model.request;

import java.util.List;

public class RankSubareasRequest {
    private List<String> subarea_ids;

    public RankSubareasRequest(List<String> subarea_ids) {
        // Routes through the setter, which keeps the caller's list reference, so later changes to
        // that list appear here.
        setSubarea_ids(subarea_ids);
    }

    public List<String> getSubarea_ids() {
        return subarea_ids;
    }

    public void setSubarea_ids(List<String> subarea_ids) {
        this.subarea_ids = subarea_ids;
    }
}
