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
}
