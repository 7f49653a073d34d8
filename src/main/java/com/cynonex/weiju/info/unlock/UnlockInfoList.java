/*
 * Wraps a list of UnlockInfo records in a final InfoList subclass; the list reference is stored
 * and returned as given and is null until setList runs.
 */
package com.cynonex.weiju.info.unlock;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

public final class UnlockInfoList extends InfoList implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<UnlockInfo> list;
    public List<UnlockInfo> getList() {
        return list;
    }

    public void setList(List<UnlockInfo> list) {
        this.list = list;
    }
}
