package com.norvitec.smartlife.ui.base.notice;

/**
 * Event without content: the current house changed, so placeholder views reload.
 */
public class NoticePlaceholder {
}
