/*
 * Holds the seek target offset as a string, set and read without any parsing or range check.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud.data;

import com.qualerix.mobile.lib.entity.BaseBean;

public class MediaSeekToData extends BaseBean {
    private String offset;

    public MediaSeekToData() {
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

}
