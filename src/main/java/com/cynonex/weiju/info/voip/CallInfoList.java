/*
 * Holds call records as a list of CallInfo, which is null until setList is called. The list is
 * stored as given, not copied.
 */
package com.cynonex.weiju.info.voip;

import com.cynonex.weiju.info.InfoList;
import java.io.Serializable;
import java.util.List;

/**
 * 呼叫记录列表
 */
public final class CallInfoList extends InfoList implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<CallInfo> list;

    public List<CallInfo> getList() {
        return list;
    }

    public void setList(List<CallInfo> list) {
        this.list = list;
    }
}
