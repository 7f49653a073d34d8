/*
 * Wraps a MediaListV3Data in a MediaWareBaseData subclass, stored and returned by reference
 * through setData and getData.
 */
package com.qualerix.mobile.lib.entity.bean.media.middleware;

import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaListV3Data;

/**
 * 适配中间件列表页的数据
 */
public class MediaWareListData extends MediaWareBaseData {

    private MediaListV3Data data;

    public void setData(MediaListV3Data data) {
        this.data = data;
    }

    public MediaListV3Data getData() {
        return data;
    }
}
