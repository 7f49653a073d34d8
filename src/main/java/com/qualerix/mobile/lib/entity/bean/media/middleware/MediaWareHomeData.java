/*
 * Wraps a MediaHomeV3Data in a MediaWareBaseData subclass, and the private field is reached only
 * through setData and getData.
 */
package com.qualerix.mobile.lib.entity.bean.media.middleware;

import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaHomeV3Data;

/**
 * 适配中间件模板中的数据，首页和搜索结果页
 */
public class MediaWareHomeData extends MediaWareBaseData {
    private MediaHomeV3Data data;

    public void setData(MediaHomeV3Data data) {
        this.data = data;
    }

    public MediaHomeV3Data getData() {
        return data;
    }
}
