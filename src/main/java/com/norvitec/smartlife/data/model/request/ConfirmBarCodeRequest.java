/*
 * Lombok supplies accessors; the constructor stores the code without checking it for null or
 * blank.
 */
package com.norvitec.smartlife.data.model.request;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Confirms a scanned login bar code.
 */
@Data
@NoArgsConstructor
public class ConfirmBarCodeRequest {

    private String bar_code;

    public ConfirmBarCodeRequest(String bar_code) {
        this.bar_code = bar_code;
    }
}
