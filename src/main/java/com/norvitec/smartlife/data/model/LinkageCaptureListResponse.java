/*
 * Each instance is a single capture: the linkage's name, the picture's URL and its update time,
 * all kept as strings.
 */
package com.norvitec.smartlife.data.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A picture taken by a camera when a linkage ran.
 */
@Data
@NoArgsConstructor
public class LinkageCaptureListResponse implements java.io.Serializable {

    private String linkageName;
    private String picUrl;
    private String updateTime;
}
