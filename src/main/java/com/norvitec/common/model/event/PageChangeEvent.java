package com.norvitec.common.model.event;

/**
 * 页面切换通知
 */
public class PageChangeEvent {
}
