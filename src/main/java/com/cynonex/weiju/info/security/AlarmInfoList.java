/*
 * Holds alarm records as a list of AlarmInfo, which is null until setList is called. The list is
 * stored as given, not copied.
 */
package com.cynonex.weiju.info.security;

import com.cynonex.weiju.info.InfoList;
import java.io.Serializable;
import java.util.List;

/**
 * 报警记录列表
 */
public final class AlarmInfoList extends InfoList implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<AlarmInfo> list;

    public List<AlarmInfo> getList() {
        return list;
    }

    public void setList(List<AlarmInfo> list) {
        this.list = list;
    }
}
