package com.norvitec.smartlife.ui.main.mine.peoples.addPeople.multiSelectArea;

/**
 * Handler variable of an area row of the multi-select area list (item_multi_area_select).
 */
public interface MultiAreaSelectHandler {
}
