package com.norvitec.common.model.bean.linkage.relationParams;

import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A time trigger: time of day, weekdays (empty once), the day it was made, whether once.
 */
@Data
@NoArgsConstructor
public class TimeTriggerBean {

    private String data;
    private java.util.ArrayList<Integer> days;
    private String date;
    private boolean onlyOnce;
}
