/*
 * Wraps a single scanned bar code string; Lombok supplies the no-argument constructor and
 * accessors, and the one-argument constructor sets the field directly.
 */
package com.norvitec.smartlife.data.model.request;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reports a scanned login bar code.
 */
@Data
@NoArgsConstructor
public class ScanBarCodeRequest {

    private String bar_code;

    public ScanBarCodeRequest(String bar_code) {
        this.bar_code = bar_code;
    }
}
