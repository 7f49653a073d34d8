/*
 * Lombok holder for a free-form config map of untyped values and a nested IconBean with URL and
 * version strings; neither member is created by default, so callers must handle null for both.
 */
package com.norvitec.smartlife.data.model.response;

import java.util.Map;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * App-wide settings the cloud hands to a user.
 */
@Data
@NoArgsConstructor
public class UserAppGlobalConfigResponse {

    private Map<String, Object> config;
    private IconBean icon;

    /** A hot icon pack: where to fetch it and its version. */
    @Data
    @NoArgsConstructor
    public static class IconBean {
        private String url;
        private String version;
    }
}
