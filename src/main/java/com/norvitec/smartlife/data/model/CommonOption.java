/*
 * Lombok's @Data makes equals and hashCode compare id and name, so two options with the same pair
 * are equal.
 */
package com.norvitec.smartlife.data.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An option of a list: its id and the name shown.
 */
@Data
@NoArgsConstructor
public class CommonOption {

    private String id;
    private String name;

    public CommonOption(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
