/*
 * Bundles a MediaAuthBean with a list of MediaComponentItem, and its toString prints both.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud.data;

import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaComponentItem;
import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaAuthBean;
import com.qualerix.mobile.lib.entity.bean.remotechannel.RCBaseBean;

import java.util.List;

/**
 * 首页通用返回实体
 */
public class MediaHomeV3Data extends RCBaseBean {

    private MediaAuthBean auth;
    private List<MediaComponentItem> components;

    public MediaAuthBean getAuth() {
        return auth;
    }

    public void setAuth(MediaAuthBean auth) {
        this.auth = auth;
    }

    public List<MediaComponentItem> getComponents() {
        return components;
    }

    public void setComponents(List<MediaComponentItem> components) {
        this.components = components;
    }

    @Override
    public String toString() {
        // Prints components before auth, which is the reverse of the field order. Each element is
        // printed with its own toString, and a null list or null auth prints as null.
        return "MediaHomeV3Data{" +
                "components=" + components +
                ", auth=" + auth +
                '}';
    }
}
