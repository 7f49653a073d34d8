/*
 * Device nickname change notice extending BaseEvent; its only constructor takes deviceId then
 * newNickName, following field order.
 */
package com.qualerix.mobile.lib.entity.event.device;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 设备昵称改变通知
 */
@Setter
@ToString
@Getter
@AllArgsConstructor
public class EventUpdateDeviceNick extends BaseEvent {

    String deviceId;
    String newNickName;

}
