/*
 * Lombok supplies accessors, equals and toString; run is a primitive, so it is false until set.
 */
package com.norvitec.smartlife.data.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A pushed environment-improvement advice: picture, condition found, action proposed and whether it runs.
 */
@Data
@NoArgsConstructor
public class ImprovePushBean {

    private String image;
    private String condition;
    private String action;
    private boolean run;
}
