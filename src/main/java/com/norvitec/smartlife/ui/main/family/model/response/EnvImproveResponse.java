/*
 * A Lombok data class in which all four values, state included, are plain strings.
 */
package com.norvitec.smartlife.ui.main.family.model.response;

import java.io.Serializable;

import lombok.Data;

/** One device the one-key improve switched: its name, icon, the action taken and its state after. */
@Data
public class EnvImproveResponse implements Serializable {
    private String name;
    private String icon;
    private String action;
    private String state;
}
