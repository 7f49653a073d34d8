package com.norvitec.common.model.bean.scene;

import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * When a scheduled profile runs: time of day and weekdays.
 */
@Data
@NoArgsConstructor
public class ScheduleParamsBean {

    private String time;
    private java.util.ArrayList<Integer> days;
}
