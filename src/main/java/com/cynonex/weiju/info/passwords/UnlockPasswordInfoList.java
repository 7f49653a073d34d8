/*
 * Wraps a list of UnlockPasswordInfo entries in an InfoList subclass; the setter stores the passed
 * list reference, and the getter returns it or null if none was set.
 */
package com.cynonex.weiju.info.passwords;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

public class UnlockPasswordInfoList extends InfoList implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<UnlockPasswordInfo> list;
    public List<UnlockPasswordInfo> getList() {
        return list;
    }

    public void setList(List<UnlockPasswordInfo> list) {
        this.list = list;
    }

}
