/*
 * Notice to switch the current device, built via Lombok's builder with a deviceId.
 */
package com.qualerix.mobile.lib.entity.event.channel;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * 切换当前设备
 */
@Getter
@Setter
@Builder
public class EventAdjustDevice {

    private String deviceId;

}
