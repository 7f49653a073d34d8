/*
 * Lombok supplies accessors; all four fields are plain strings, stored with no checks on their
 * form.
 */
package com.norvitec.smartlife.data.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A predicted action offered to the user: text, picture and the command run when confirmed.
 */
@Data
@NoArgsConstructor
public class PredictionBean {

    private String id;
    private String text;
    private String image;
    private String command;
}
