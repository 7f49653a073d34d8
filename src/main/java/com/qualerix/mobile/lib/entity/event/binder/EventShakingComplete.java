package com.qualerix.mobile.lib.entity.event.binder;

import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * 摇一摇完成通知
 */
public class EventShakingComplete extends BaseBean {
}
