/*
 * Holds one page of ApartmentInfo items next to the paging counters inherited from InfoList.
 */
package com.cynonex.weiju.info.apartment;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

/**
 * 小区列表信息
 */
public final class ApartmentInfoList extends InfoList implements Serializable {
    
    /**
     * Fixed at 1; changing it breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 1L;
    
    private List<ApartmentInfo> list;
    
    public List<ApartmentInfo> getList() {
        return list;
    }
    
    public void setList(List<ApartmentInfo> list) {
        this.list = list;
    }
    
}
