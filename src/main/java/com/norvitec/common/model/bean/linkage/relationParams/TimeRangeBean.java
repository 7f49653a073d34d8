package com.norvitec.common.model.bean.linkage.relationParams;

import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A time range limit: begin and end times, weekdays, the day it was made, whether once.
 */
@Data
@NoArgsConstructor
public class TimeRangeBean {

    private String begin;
    private String end;
    private java.util.ArrayList<Integer> days;
    private String date;
    private boolean onlyOnce;
}
