/*
 * Wraps a list of UnlockWaveInfo entries in a final InfoList subclass; the given list is kept and
 * returned by reference and is null until setList runs.
 */
package com.cynonex.weiju.info.unlock;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

public final class UnlockWaveInfoList extends InfoList implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<UnlockWaveInfo> list;
    public List<UnlockWaveInfo> getList() {
        return list;
    }

    public void setList(List<UnlockWaveInfo> list) {
        this.list = list;
    }
}
