package com.qualerix.mobile.lib.entity.event.device;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 设备缓存信息改变通知
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
public class EventCacheDeviceInfoChange {

    // 设备ID
    private String deviceId;

}
