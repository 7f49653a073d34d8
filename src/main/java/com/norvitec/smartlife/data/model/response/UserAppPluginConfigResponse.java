/*
 * Nests three Lombok holders: the response holds a FyPlugin, which holds the Android
 * PluginPackage, which holds a version and URL string. No level is created by default, so callers
 * must null-check each one before reading the URL.
 */
package com.norvitec.smartlife.data.model.response;

import java.util.Map;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Plugin settings the cloud hands to a user; fyPlugin is the lock-vendor plugin.
 */
@Data
@NoArgsConstructor
public class UserAppPluginConfigResponse {

    private FyPlugin fyPlugin;

    /** A plugin's package for each platform. */
    @Data
    @NoArgsConstructor
    public static class FyPlugin {
        /**
         * Only an Android package is modeled here; no field exists for any other platform.
         */
        private PluginPackage android;
    }

    /** A plugin package: its version and where to download it. */
    @Data
    @NoArgsConstructor
    public static class PluginPackage {
        private String version;
        private String url;
    }
}
