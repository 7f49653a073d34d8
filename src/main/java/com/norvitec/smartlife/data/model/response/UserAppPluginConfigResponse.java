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

    private Map<String, Object> fyPlugin;
}
