/*
 * Plain data holder for the app configuration, pairing the binder settings with the internal app
 * list. Either field stays null until it is set.
 */
package com.qualerix.mobile.lib.xbase.appserver.bean;

import com.qualerix.mobile.lib.entity.BaseBean;
import java.util.List;

public class AppConfigBean extends BaseBean {
    private BinderConfig binderConfig;
    /**
     * Null is possible when the reply leaves the list out. Callers must not assume it is empty
     * instead.
     */
    private List<InternalAppBean> internalAppList;

    public AppConfigBean() {
    }

    public BinderConfig getBinderConfig() {
        return binderConfig;
    }

    public void setBinderConfig(BinderConfig binderConfig) {
        this.binderConfig = binderConfig;
    }

    public List<InternalAppBean> getInternalAppList() {
        return internalAppList;
    }

    public void setInternalAppList(List<InternalAppBean> internalAppList) {
        this.internalAppList = internalAppList;
    }

}
