/*
 * Lombok supplies accessors; the constructor stores the command string as given, with no check on
 * null or content.
 */
package com.norvitec.smartlife.data.model.request;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One-key environment improvement command.
 */
@Data
@NoArgsConstructor
public class EnvironmentOneKeyOpenRequest {

    private String command;

    public EnvironmentOneKeyOpenRequest(String command) {
        this.command = command;
    }
}
