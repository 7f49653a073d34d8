package com.norvitec.smartlife.ui.main.home.houseKeeper.model;

/**
 * One house-keeper request or advice in the property list.
 */
public class HouseKeepReqSimpleBean {
}
