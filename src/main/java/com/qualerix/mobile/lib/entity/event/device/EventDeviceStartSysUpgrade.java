/*
 * System upgrade start notice built via Lombok's builder, pairing from and to strings with a
 * StartSysUpgradeBean payload.
 */
package com.qualerix.mobile.lib.entity.event.device;

import com.qualerix.mobile.lib.entity.bean.device.StartSysUpgradeBean;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * 启动系统升级通知
 */
@Getter
@Setter
@Builder
public class EventDeviceStartSysUpgrade {

    private String from;
    private String to;
    private StartSysUpgradeBean startSysUpgradeBean;

}
