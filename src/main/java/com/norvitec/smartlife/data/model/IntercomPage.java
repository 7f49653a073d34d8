/*
 * Serializable, so it can be passed whole as a Serializable extra; state is a primitive int and is
 * 0 until set.
 */
package com.norvitec.smartlife.data.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A visitor pass code of the intercom.
 */
@Data
@NoArgsConstructor
public class IntercomPage implements java.io.Serializable {

    private String id;
    private String doorCode;
    private String startTime;
    private String endTime;
    private int state;
    private String visitor_name;
}
