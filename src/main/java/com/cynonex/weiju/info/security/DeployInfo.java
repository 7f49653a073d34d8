/*
 * Holds an arming record's id string, which is null until set, and the rssi inherited from Info.
 */
package com.cynonex.weiju.info.security;

import com.cynonex.weiju.info.Info;
import java.io.Serializable;

/**
 * 布防信息
 */
public final class DeployInfo extends Info implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
