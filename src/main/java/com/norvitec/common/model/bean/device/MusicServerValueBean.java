package com.norvitec.common.model.bean.device;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * State of a music server: playing music, radio and air grade.
 */
@Data
@NoArgsConstructor
public class MusicServerValueBean {

    private String music;
    private String radio_name;
    private String radio_state;
    private double air_grade;
}
