/*
 * Holds one page of ApplianceInfo items next to the paging counters inherited from InfoList.
 */
package com.cynonex.weiju.info.appliance;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

/**
 * 家电列表
 */
public class ApplianceInfoList extends InfoList implements Serializable {
    
    /**
     * Fixed at 1; changing it breaks deserialization of stored instances.
     */
    private static final long serialVersionUID = 1L;
    
    private List<ApplianceInfo> list;
    
    public List<ApplianceInfo> getList() {
        return list;
    }
    
    public void setList(List<ApplianceInfo> list) {
        this.list = list;
    }
    
}
