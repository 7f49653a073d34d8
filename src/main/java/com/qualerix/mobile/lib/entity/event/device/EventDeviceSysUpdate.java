/*
 * Device system update notice built via Lombok's builder, carrying from and to strings plus a
 * VersionInfo payload.
 */
package com.qualerix.mobile.lib.entity.event.device;

import com.qualerix.mobile.lib.entity.bean.device.VersionInfo;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * 设备系统升级通知
 */
@Getter
@Setter
@Builder
public class EventDeviceSysUpdate {

    private String from;
    private String to;
    private VersionInfo versionInfo;

}
