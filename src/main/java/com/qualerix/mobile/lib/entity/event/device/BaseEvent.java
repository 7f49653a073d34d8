package com.qualerix.mobile.lib.entity.event.device;

/**
 * 基础事件
 */
public class BaseEvent {

}
