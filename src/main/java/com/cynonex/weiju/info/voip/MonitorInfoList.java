/*
 * Holds door stations as a list of MonitorInfo, which is null until setList is called. The list is
 * stored as given, not copied.
 */
package com.cynonex.weiju.info.voip;

import com.cynonex.weiju.info.InfoList;
import java.io.Serializable;
import java.util.List;

/**
 * 门口机列表
 */
public final class MonitorInfoList extends InfoList implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<MonitorInfo> list;

    public List<MonitorInfo> getList() {
        return list;
    }

    public void setList(List<MonitorInfo> list) {
        this.list = list;
    }
}
