package com.norvitec.smartlife.ui.main.home.favDevice.event;

/**
 * 标记常用设备发生了改变
 */
public class FavDeviceChangedEvent {
}
