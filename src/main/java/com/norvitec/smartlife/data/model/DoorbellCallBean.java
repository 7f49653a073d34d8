/*
 * Lombok supplies accessors; these three ids are the ones DoorbellCallEvent carries beside a room
 * id.
 */
package com.norvitec.smartlife.data.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A doorbell call pushed to the app.
 */
@Data
@NoArgsConstructor
public class DoorbellCallBean {

    private String deviceId;
    private String lockId;
    private String messageId;
}
