/*
 * The editor sets category to MultiControlConstants.LIGHT or CURTAIN, and devices keeps the ids in
 * the order they are given.
 */
package com.norvitec.smartlife.ui.main.family.model.request;

import java.util.List;

import lombok.Data;

/** A multi-control group to create or update: its name, its kind (light or curtain) and its device ids. */
@Data
public class MultiControlsRequest {
    private String name;
    private int category;
    private List<String> devices;
}
