package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.event;

/**
 * 分享声波全部删除事件
 */

public class EmptyWaveEvent {
}
