package com.norvitec.common.model.request;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Asks the update server for a newer version of this app.
 */
@Data
@NoArgsConstructor
public class NewVersionRequest {

    private String appPackage;
    private int versionCode;
    private String versionName;
    private String platform;
    private String deviceId;
}
