/*
 * Entity for one row of SELECT_DEVICE, with Lombok accessors, a builder and both constructors.
 */
package com.qualerix.mobile.lib.database.entity;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The device the account (user) last selected.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SelectDevice extends BaseBean {
    /**
     * Null until inserted; the builder leaves it null unless it is set.
     */
    private Long id;
    private String user;
    private String deviceId;
    private String qualerixNick;
}
