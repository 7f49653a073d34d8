/*
 * Wraps a MediaDetailV3Data in a MediaWareBaseData subclass, and the private field is reached only
 * through setData and getData.
 */
package com.qualerix.mobile.lib.entity.bean.media.middleware;

import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaDetailV3Data;

/**
 * 适配中间件直播、收藏列表的数据
 */
public class MediaWareDetailData extends MediaWareBaseData {

    private MediaDetailV3Data data;

    public void setData(MediaDetailV3Data data) {
        this.data = data;
    }

    public MediaDetailV3Data getData() {
        return data;
    }
}
