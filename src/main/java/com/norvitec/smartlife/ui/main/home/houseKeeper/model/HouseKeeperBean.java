package com.norvitec.smartlife.ui.main.home.houseKeeper.model;

/**
 * The house keeper of the current room, as the cloud answers it.
 */
public class HouseKeeperBean {
}
