/*
 * Wraps a MediaEventTemplate in a MediaWareBaseData subclass, stored and returned by reference
 * through setData and getData.
 */
package com.qualerix.mobile.lib.entity.bean.media.middleware;

import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaEventTemplate;

public class MediaWarePlayInfoData extends MediaWareBaseData {

    private MediaEventTemplate data;

    public void setData(MediaEventTemplate data) {
        this.data = data;
    }

    public MediaEventTemplate getData() {
        return data;
    }
}
