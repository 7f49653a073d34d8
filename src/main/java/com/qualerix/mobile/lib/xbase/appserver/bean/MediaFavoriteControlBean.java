/*
 * Wraps a single MediaControlsBean that has a getter but no setter, so only same-package code or
 * reflection fills it.
 */
package com.qualerix.mobile.lib.xbase.appserver.bean;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaControlsBean;

/**
 * 收藏控制的 message 对象
 */
public class MediaFavoriteControlBean extends BaseBean {
    MediaControlsBean controls;

    public MediaControlsBean getControls() {
        return controls;
    }
}
