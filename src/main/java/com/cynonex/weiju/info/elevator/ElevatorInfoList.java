/*
 * Holds one page of ElevatorInfo items next to the paging counters inherited from InfoList.
 */
package com.cynonex.weiju.info.elevator;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

/**
 * 电梯列表信息
 */
public class ElevatorInfoList extends InfoList implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private List<ElevatorInfo> list;
    
    public List<ElevatorInfo> getList() {
        return list;
    }
    
    public void setList(List<ElevatorInfo> list) {
        this.list = list;
    }
    
}
