/*
 * The id list is stored as given, not copied; its order is the ranking sent, first id first.
 */
package com.norvitec.smartlife.data.model.request;

import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The favourite devices, in order.
 */
@Data
@NoArgsConstructor
public class RankFavDevicesRequest {

    private List<String> dev_ids;

    public RankFavDevicesRequest(List<String> dev_ids) {
        this.dev_ids = dev_ids;
    }
}
