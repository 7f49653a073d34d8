package com.qualerix.mobile.lib.entity.event.media;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * @name        EventMediaPageStatic
 * @description 媒体页面统计事件
*/
public class EventMediaPageStatic extends BaseBean {
}
