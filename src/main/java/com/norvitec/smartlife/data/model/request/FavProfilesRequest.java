/*
 * Accepts any Collection, so the order sent is the collection's iteration order; a LinkedHashSet,
 * for example, keeps insertion order.
 */
package com.norvitec.smartlife.data.model.request;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The favourite profiles, in order.
 */
@Data
@NoArgsConstructor
public class FavProfilesRequest {

    private java.util.Collection<String> profiles;

    public FavProfilesRequest(java.util.Collection<String> profiles) {
        this.profiles = profiles;
    }
}
