/*
 * Temperature and humidity are strings, so the caller formats the readings. The constructor stores
 * all three values without checking them.
 */
package com.norvitec.smartlife.data.model.request;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Binds a gift device (a sensor) by its MAC with its first readings.
 */
@Data
@NoArgsConstructor
public class GiftAddRequest {

    private String mac;
    private String temperature;
    private String humidity;

    public GiftAddRequest(String mac, String temperature, String humidity) {
        this.mac = mac;
        this.temperature = temperature;
        this.humidity = humidity;
    }
}
