/*
 * Source-only annotation whose string constants name the device network states offline, online and
 * ping.
 */
package com.qualerix.mobile.sdk.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 设备状态类型注解
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SDKDeviceState {
    String OFFLINE = "offline";
    String ONLINE = "online";
    String PING = "ping";
}
