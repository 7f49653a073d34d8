/*
 * Wraps a list of UnlockQrcodeInfo entries in an InfoList subclass; the list is stored and
 * returned by reference and is null until setList runs.
 */
package com.cynonex.weiju.info.qrcode;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

public class UnlockQrcodeInfoList extends InfoList implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<UnlockQrcodeInfo> list;
    public List<UnlockQrcodeInfo> getList() {
        return list;
    }

    public void setList(List<UnlockQrcodeInfo> list) {
        this.list = list;
    }

}
