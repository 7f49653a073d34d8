/*
 * Entity for one row of CARD_INFO. Lombok generates its accessors and the no-argument constructor
 * that CardInfoDao uses when reading rows.
 */
package com.qualerix.mobile.lib.database.entity;

import com.qualerix.mobile.lib.entity.BaseBean;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A home card (its JSON) received for the account masterId at the given time.
 */
@Getter
@Setter
@NoArgsConstructor
public class CardInfo extends BaseBean {
    private Long id;
    private String masterId;
    private String cardJson;
    private Long date;

    /**
     * Leaves id null, so inserting the object lets the database assign one.
     */
    public CardInfo(String masterId, String cardJson, Long date) {
        this.masterId = masterId;
        this.cardJson = cardJson;
        this.date = date;
    }
}
