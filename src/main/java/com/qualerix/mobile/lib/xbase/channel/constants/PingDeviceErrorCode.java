/*
 * Error code strings reported for a device ping; every value begins with the ping_device_ prefix.
 */
package com.qualerix.mobile.lib.xbase.channel.constants;

public interface PingDeviceErrorCode {
    String SAME_TASK_RUNNING = "ping_device_SAME_TASK_RUNNING";
    String USER_ID_EMPTY = "ping_device_USER_ID_EMPTY";
    String DEVICE_ID_EMPTY = "ping_device_ID_EMPTY";
    String RC_DISCONNECT = "ping_device_RC_DISCONNECT";

}
