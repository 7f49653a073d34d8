/*
 * Lombok @Data generates content's accessors, equals, hashCode and toString; the no-argument
 * constructor sits beside the one-argument form.
 */
package com.norvitec.smartlife.widget.voiceControl.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A spoken command as text.
 */
@Data
@NoArgsConstructor
public class VoiceControlRequest {

    private String content;

    public VoiceControlRequest(String content) {
        this.content = content;
    }
}
