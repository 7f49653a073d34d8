/*
 * Only carries the three values and neither signs nor checks anything. data must already hold the
 * HMAC computed over timestamp and random before the request is sent.
 */
package com.norvitec.smartlife.data.model.request;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Signed request (timestamp, random, HMAC of both) for the log token and the app configs.
 */
@Data
@NoArgsConstructor
public class ObtainStsLogRoleTokenRequest {

    private long timestamp;
    private String random;
    private String data;

    public ObtainStsLogRoleTokenRequest(long timestamp, String random, String data) {
        this.timestamp = timestamp;
        this.random = random;
        this.data = data;
    }
}
