/*
 * Carries the areas chosen on the multi-select screen; MultiSelectAreaActivity.confirm posts a
 * fresh list, which is empty when no row is checked and never null.
 */
package com.norvitec.smartlife.ui.main.mine.peoples.addPeople.model;

import com.norvitec.common.model.response.SubareaBean;

import java.util.List;

/**
 * Posted on RxBus when the multi-select area screen is confirmed: the areas now chosen.
 */
public class AreaUpdateEvent {

    private final List<SubareaBean> subareaBeen;

    public AreaUpdateEvent(List<SubareaBean> subareaBeen) {
        this.subareaBeen = subareaBeen;
    }

    public List<SubareaBean> getSubareaBeen() {
        return subareaBeen;
    }
}
