/*
 * Holds only an id string for a status result, which is null until set, and the inherited rssi.
 */
package com.cynonex.weiju.info.appliance;

import com.cynonex.weiju.info.Info;
import java.io.Serializable;

/**
 * 家电状态
 */
public final class ApplianceStatusInfo extends Info implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
