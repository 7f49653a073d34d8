// Stand-in for the Gizwits Wi-Fi SDK (com.gizwits.gizwifisdk): called members only.
package com.gizwits.gizwifisdk.enumration;

public enum GizWifiErrorCode {
    GIZ_SDK_SUCCESS(0),
    GIZ_SDK_DEVICE_CONFIG_TIMEOUT(8023),
    GIZ_SDK_DEVICE_CONFIG_IS_RUNNING(8022),
    GIZ_SDK_DEVICE_NOT_SUBSCRIBED(8041),
    GIZ_OPENAPI_USERNAME_UNAVALIABLE(9018),
    GIZ_OPENAPI_USERNAME_PASSWORD_ERROR(9020),
    GIZ_OPENAPI_TOKEN_INVALID(9004),
    GIZ_OPENAPI_TOKEN_EXPIRED(9006),
    GIZ_OPENAPI_DEVICE_NOT_FOUND(9014);

    private final int result;

    GizWifiErrorCode(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }
}
